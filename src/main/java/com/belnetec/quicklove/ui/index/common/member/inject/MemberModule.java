/*
 * Supplies the membership screen's bindings from the one MemberFragment it holds since
 * construction: the fragment itself, the presenter, and the fragment again as the contract's View.
 */
package com.belnetec.quicklove.ui.index.common.member.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.common.member.MemberContract;
import com.belnetec.quicklove.ui.index.common.member.MemberFragment;
import com.belnetec.quicklove.ui.index.common.member.MemberPresenter;

import dagger.Provides;

@dagger.Module
public class MemberModule {

	private MemberFragment mRxFragment;

	public MemberModule(MemberFragment rxFragment) {
		mRxFragment = rxFragment;
	}

	@FragmentScope
	@Provides
	public MemberFragment provideMemberFragment() {
		return mRxFragment;
	}

	@FragmentScope
	@Provides
	public MemberPresenter provideMemberPresenter(CommonRepository iModel) {
		// The same fragment fills both the view and rxFragment roles, so it must be a
		// MemberContract.View and also supply the lifecycle that the requests use.
		return new MemberPresenter(iModel, mRxFragment, mRxFragment);
	}

	@FragmentScope
	@Provides
	public MemberContract.View provideView(MemberFragment loginFragment) {
		return loginFragment;
	}
}
