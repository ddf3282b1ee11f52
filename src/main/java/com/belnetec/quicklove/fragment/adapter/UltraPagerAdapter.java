/*
 * Builds the pages of a ViewPager, where each page is a grid of up to six person cards taken from
 * one inner list of the data. instantiateItem inflates the grid, looks up the six cells by fixed
 * child positions and fills each one through renderView. A cell with no person behind it is made
 * invisible. Clicks on a card's avatar and name go to the Listener as a user click, and the like
 * icon reports a like click. getItemPosition forces every page to be rebuilt whenever the data set
 * changes.
 */
package com.belnetec.quicklove.fragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.PersonInfoExt;
import com.belnetec.quicklove.tools.AppStringUtil;
import com.belnetec.quicklove.tools.ImageUtil;

import java.util.ArrayList;

public class UltraPagerAdapter extends PagerAdapter {
    /**
     * The outer list has one entry per page. The inner list holds the people for that page's
     * cells, in order; only the first six are shown.
     */
    private ArrayList<ArrayList<PersonInfoExt>> data;
    /**
     * Scratch slot that instantiateItem fills once for each cell before passing it to renderView;
     * it holds meaningful data only during that call.
     */
    private PersonInfoExt person;
    private View itemView;
    /**
     * Fixed height given to every card cell, computed once in the constructor from the screen
     * height.
     */
    private int _height;
    private Listener listener;


    public UltraPagerAdapter(ArrayList<ArrayList<PersonInfoExt>> data) {
        this.data = data;
        // A quarter of the screen height plus 20 px; on a 1920 px tall screen this is 480 + 20 =
        // 500 px per cell.
        _height = (ScreenUtils.getScreenHeight() / 4) + 20;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * The page root is returned as the page key, so isViewFromObject can match it by identity and
     * destroyItem can remove it directly.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout root = (LinearLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.layout_child, null);
        // The inflated layout must be three row LinearLayouts of two FrameLayouts each; cell index
        // = row * 2 + column, so item_3 is row 1, column 1.
        FrameLayout item_0 = (FrameLayout) ((LinearLayout) root.getChildAt(0)).getChildAt(0);
        FrameLayout item_1 = (FrameLayout) ((LinearLayout) root.getChildAt(0)).getChildAt(1);
        FrameLayout item_2 = (FrameLayout) ((LinearLayout) root.getChildAt(1)).getChildAt(0);
        FrameLayout item_3 = (FrameLayout) ((LinearLayout) root.getChildAt(1)).getChildAt(1);
        FrameLayout item_4 = (FrameLayout) ((LinearLayout) root.getChildAt(2)).getChildAt(0);
        FrameLayout item_5 = (FrameLayout) ((LinearLayout) root.getChildAt(2)).getChildAt(1);

        // If the inner list has fewer entries than this index, or is missing, the lookup throws
        // and the cell gets null, which renderView turns into an invisible cell.
        try {
            person = data.get(position).get(0);
        } catch (Exception e) {
            person = null;
        }
        renderView(item_0, person, position, 0);

        try {
            person = data.get(position).get(1);
        } catch (Exception e) {
            person = null;
        }
        renderView(item_1, person, position, 1);

        try {
            person = data.get(position).get(2);
        } catch (Exception e) {
            person = null;
        }
        renderView(item_2, person, position, 2);

        try {
            person = data.get(position).get(3);
        } catch (Exception e) {
            person = null;
        }
        renderView(item_3, person, position, 3);

        try {
            person = data.get(position).get(4);
        } catch (Exception e) {
            person = null;
        }
        renderView(item_4, person, position, 4);

        try {
            person = data.get(position).get(5);
        } catch (Exception e) {
            person = null;
        }
        renderView(item_5, person, position, 5);

        // The page has to be attached to the container before it is returned, as PagerAdapter
        // requires.
        container.addView(root);
        return root;
    }

    /**
     * Fills one card from its child views by index: child 0 is the avatar, child 1 holds the name,
     * VIP and distance, and child 2 is the like icon. position and position_item are passed to
     * onLikeClick unchanged.
     */
    private void renderView(FrameLayout viewUser, PersonInfoExt info, int position, int position_item) {
        // The height is set before the null check, so empty cells also keep the grid's row height.
        viewUser.getLayoutParams().height = _height;
        if (info != null) {
            viewUser.setVisibility(View.VISIBLE);
            for (int i = 0; i < viewUser.getChildCount(); i++) {
                itemView = viewUser.getChildAt(i);
                // The listener is read at click time, so a listener set with setListener after the
                // pages are built still receives clicks.
                itemView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onUserClick(info.getUser_id());
                    }
                });
                switch (i) {
                    case 0:
                        if (itemView instanceof ImageView) {
                            ImageUtil.loadImgRound(itemView.getContext(), info.getHead_img() + "-thumb", (ImageView) itemView, 26);
                        }
                        break;
                    case 1:
                        if (itemView instanceof LinearLayout) {
                            LinearLayout info_1 = (LinearLayout) itemView;
                            LinearLayout info_1_0 = (LinearLayout) info_1.getChildAt(0);
                            TextView tv = (TextView) info_1_0.getChildAt(0);
                            if (!StringUtils.isEmpty(info.getUser_name())) {
                                // Names longer than four characters are cut to four plus an
                                // ellipsis, for example "Alexander" becomes "Alex...".
                                tv.setText(info.getUser_name().length() > 4 ? info.getUser_name().substring(0, 4) + "..." : info.getUser_name());
                            } else {
                                tv.setText("-");
                            }
                            ImageView vip = (ImageView) info_1_0.getChildAt(1);
                            ImageUtil.opMember(info.getIs_vip(), vip);

                            tv = (TextView) info_1.getChildAt(1);
                            tv.setText(AppStringUtil.getDistance(info.getGps_point(), "-"));
                        }
                        break;
                    case 2:
                        if (itemView instanceof ImageView) {
                            if (info.getIs_like() == 1) {
                                ImageUtil.loadImg(itemView.getContext(), R.drawable.icon_qk_like, (ImageView) itemView);
                            } else {
                                ImageUtil.loadImg(itemView.getContext(), R.drawable.icon_qk_dislike, (ImageView) itemView);
                            }
                            // This replaces the user-click listener set at the top of the loop for
                            // this child, so tapping the like icon reports only a like click.
                            itemView.setOnClickListener(v -> {
                                if (listener != null) {
                                    listener.onLikeClick(info.getUser_id(), info.getIs_like(), position, position_item);
                                }
                            });
                        }
                        break;
                }
            }
        } else {
            // INVISIBLE rather than GONE keeps the empty cell's space, so a page with fewer than
            // six people keeps its grid shape.
            viewUser.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Returning POSITION_NONE makes ViewPager destroy and recreate every page on
     * notifyDataSetChanged, so changed like states show up again.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public interface Listener {
        void onUserClick(String userId);

        /**
         * position is the page index and position_item the cell index inside that page, so the
         * caller can find the person as data.get(position).get(position_item).
         */
        void onLikeClick(String userId, int isLike, int position, int position_item);
    }
}
