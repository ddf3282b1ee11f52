/*
 * Declares the MVP pair for adding a post: the presenter's addPost takes a title and content, and
 * the view declares an addOk callback.
 */
package com.belnetec.quicklove.main.mine.about;

import com.belnetec.quicklove.base.mvp.IPresenter;
import com.belnetec.quicklove.base.mvp.IView;

public class AddPostHaonanContract {

	public interface Presenter extends IPresenter {
		void addPost(String title, String content);
	}

	public interface View extends IView {
		void addOk();
	}

}
