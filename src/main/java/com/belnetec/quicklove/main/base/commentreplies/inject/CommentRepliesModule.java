/*
 * Supplies the comment replies screen's objects from the one fragment the module holds. Within one
 * component, the fragment, its View role and the presenter's arguments therefore all refer to that
 * same object.
 */
package com.belnetec.quicklove.main.base.commentreplies.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.commentreplies.CommentRepliesContract;
import com.belnetec.quicklove.main.base.commentreplies.CommentRepliesFragment;
import com.belnetec.quicklove.main.base.commentreplies.CommentRepliesPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CommentRepliesModule {

	private CommentRepliesFragment rxFragment;

	/**
	 * The fragment passed here is what every provider below returns or hands on, so it must be the
	 * fragment that will be injected.
	 */
	public CommentRepliesModule(CommentRepliesFragment rxFragment) {
		this.rxFragment = rxFragment;
	}

	@FragmentScope
	@Provides
	public CommentRepliesFragment provideCommentRepliesFragment(){
		return rxFragment;
	}

    @FragmentScope
    @Provides
    public CommentRepliesPresenter provideCommentRepliesPresenter(CommonRepository repository){
        // The held fragment goes in as both the second and third constructor arguments, and the
        // repository comes in through the component from AppComponent.
        return new CommentRepliesPresenter(repository, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public CommentRepliesContract.View provideView(CommentRepliesFragment fragment){
        return fragment;
    }

}
