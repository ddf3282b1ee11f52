/*
 * Dagger module that wraps one comment-replies fragment. It serves that fragment as itself, as the
 * view contract and as the lifecycle source the presenter needs. It also builds the presenter from
 * a repository that the app-level component supplies.
 */
package com.belnetec.quicklove.ui.index.base.commentreplies.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.commentreplies.CommentRepliesContract;
import com.belnetec.quicklove.ui.index.base.commentreplies.CommentRepliesFragment;
import com.belnetec.quicklove.ui.index.base.commentreplies.CommentRepliesPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CommentRepliesModule {
    /**
     * One fragment per module instance, so a new module must be built for each fragment.
     */
    private CommentRepliesFragment rxFragment;

    public CommentRepliesModule(CommentRepliesFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public CommentRepliesFragment provideCommentRepliesFragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public CommentRepliesPresenter provideCommentRepliesPresenter(CommonRepository iModel) {
        // The stored fragment fills both the view and the lifecycle argument, so both always name
        // the same object.
        return new CommentRepliesPresenter(iModel, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public CommentRepliesContract.View provideView(CommentRepliesFragment rxFragment) {
        return rxFragment;
    }
}
