package net.duohuo.magappx.main.indextab;

import android.support.v4.app.Fragment;

/**
 * Base of the main screen's tab pages; IndexTabActivity passes the tab's position as argument "homePosition".
 */
public class TabFragment extends Fragment {
}
