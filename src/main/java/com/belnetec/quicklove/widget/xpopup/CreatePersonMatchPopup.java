package com.belnetec.quicklove.widget.xpopup;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.MatchSuccess;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.hx.db.HxDBManager;
import com.belnetec.quicklove.tools.ImageUtil;

import java.util.List;

/**
 * "配对成功" dialog: the user's own avatar beside the matched user's, and the matched user's name.
 * tv_close closes it. tv_next shows when more stored matches wait (hasNext, or set visible by the
 * caller later); it closes this dialog and shows the next unshown match, flagging it as shown.
 */
public class CreatePersonMatchPopup extends CenterPopupView {

    private MatchSuccess matchSuccess;
    private boolean hasNext;

    public CreatePersonMatchPopup(@NonNull Context context, MatchSuccess matchSuccess, boolean hasNext) {
        super(context);
        this.matchSuccess = matchSuccess;
        this.hasNext = hasNext;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageUtil.loadHeadImg(getContext(), UserShared.with().getUserInfo().getHeadImg(),
                (ImageView) findViewById(R.id.iv_head_mine));
        ImageUtil.loadHeadImg(getContext(), matchSuccess.getHead_img(), (ImageView) findViewById(R.id.iv_head));
        ((TextView) findViewById(R.id.tv_name)).setText("你和 " + matchSuccess.getUser_name() + " 互相喜欢");

        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_next).setVisibility(hasNext ? VISIBLE : GONE);
        findViewById(R.id.tv_next).setOnClickListener(v -> {
            dismiss();
            // getUserMatch returns only matches not yet shown, this one included only if the caller
            // has not flagged it yet.
            List<MatchSuccess> list = HxDBManager.getInstance().getUserMatch();
            for (int i = 0; i < list.size(); i++) {
                MatchSuccess next = list.get(i);
                if (next.getUser_id() != null && next.getUser_id().equals(matchSuccess.getUser_id())) {
                    continue;
                }
                boolean more = false;
                for (int j = i + 1; j < list.size(); j++) {
                    String id = list.get(j).getUser_id();
                    more |= id == null || !id.equals(matchSuccess.getUser_id());
                }
                new XPopup.Builder(getContext())
                        .asCustom(new CreatePersonMatchPopup(getContext(), next, more))
                        .show();
                next.setIs_show(1);
                HxDBManager.getInstance().saveUserMatch(next);
                return;
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_haonan_person_match_popup;
    }
}
