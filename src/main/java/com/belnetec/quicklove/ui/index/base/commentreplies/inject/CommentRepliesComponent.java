/*
 * Dagger component for the comment-replies screen, scoped to the fragment. It combines its module
 * with app-wide bindings to fill the fragment's injected fields.
 */
package com.belnetec.quicklove.ui.index.base.commentreplies.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.base.commentreplies.CommentRepliesFragment;

import dagger.Component;

@FragmentScope
@Component(modules = CommentRepliesModule.class, dependencies = AppComponent.class)
public interface CommentRepliesComponent {
    /**
     * Fills the fragment's injected fields, including its presenter.
     */
    void inject(CommentRepliesFragment fragment);
}
