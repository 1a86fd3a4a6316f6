package net.duohuo.magappx.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A plain screen holding the fragment of a link whose route the table knows only as a fragment
 * (UrlScheme); the link's values are its arguments, as a tab of IndexTabActivity receives its own.
 */
public class FragmentHostActivity extends MagBaseActivity {

    @Extra
    String link;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.tab_content);
        setContentView(content);
        Fragment fragment = IndexTabActivity.tabFragment(link);
        if (savedInstanceState == null && fragment != null) {
            getSupportFragmentManager().beginTransaction().add(R.id.tab_content, fragment).commit();
        }
    }
}
