/*
 * Header for the current user's forum list. Each bind reads the avatar and name from the shared
 * UserPreference, and the type string picks the caption.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * Head of my forum content list: my avatar and name, and which list is shown ("forum" for the
 * posts, anything else for the replies).
 */
public class UserPostHeadDataView extends DataView<String> {

    FrescoImageView headV;
    TextView nameV;
    TextView desV;

    public UserPostHeadDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.user_post_head, null);
        setView(view);
        headV = (FrescoImageView) view.findViewById(R.id.head);
        nameV = (TextView) view.findViewById(R.id.name);
        desV = (TextView) view.findViewById(R.id.des);
    }

    @Override
    public void bindView(String type) {
        // The preference is fetched on every bind rather than once in the constructor, so a
        // changed avatar or name shows on the next bind.
        UserPreference preference = Ioc.get(UserPreference.class);
        // default_avatar is the placeholder image used while the head URL loads.
        headV.loadView(preference.getHead(), R.drawable.default_avatar, true);
        nameV.setText(preference.name);
        // The constant-first equals is null-safe: a null type, or any value other than "forum",
        // shows the replies caption.
        desV.setText("forum".equals(type) ? "我发布的帖子" : "我回复的帖子");
    }
}
