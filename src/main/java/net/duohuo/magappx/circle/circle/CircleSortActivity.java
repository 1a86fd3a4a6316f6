/*
 * Shows one circle category. It sets the screen title from the title extra and hosts a
 * CircleSortFragment in the container view.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 圈子分类（grouplist?cateId=&title=）：标题和这个分类的圈子列表（CircleSortFragment）。
 */
@SchemeName("grouplist")
public class CircleSortActivity extends MagBaseActivity {

    @Extra
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.circle_sort_activity);
        setTitle(title);
        CircleSortFragment fragment = new CircleSortFragment();
        // The whole extras bundle becomes the fragment's arguments, so the cateId from the scheme
        // reaches the fragment's own cateId field.
        fragment.setArguments(getIntent().getExtras());
        // commitAllowingStateLoss lets the transaction run even after state has been saved, at the
        // cost of the change being lost if that saved state is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
    }
}
