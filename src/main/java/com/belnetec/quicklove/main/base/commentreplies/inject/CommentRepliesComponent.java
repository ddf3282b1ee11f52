/*
 * Declares the fragment-scoped injector for the comment replies screen, which draws shared objects
 * from AppComponent and screen objects from CommentRepliesModule.
 */
package com.belnetec.quicklove.main.base.commentreplies.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.base.commentreplies.CommentRepliesFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {CommentRepliesModule.class})

public interface CommentRepliesComponent {
	void inject(CommentRepliesFragment commentRepliesFragment);
}
