/*
 * Builds a bare layout with a name text and a sex image, binds UserNameDataView to it, and feeds
 * it two different bean types in turn. A User with a sex set shows its name and a visible sex
 * icon. An AtFansData with only a name shows that name with the icon gone, so each bind resets the
 * icon for the new bean.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.AtFansData;
import net.duohuo.magappx.common.dataview.model.User;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserNameDataViewTest {

    @Test
    public void showsNameAndSexOfAnyUserBean() {
        Application app = RuntimeEnvironment.getApplication();
        LinearLayout box = new LinearLayout(app);
        TextView nameV = new TextView(app);
        // The ids must be set before the view is built, since it finds its children in box by
        // R.id.name and R.id.sex.
        nameV.setId(R.id.name);
        ImageView sexV = new ImageView(app);
        sexV.setId(R.id.sex);
        box.addView(nameV);
        box.addView(sexV);
        UserNameDataView view = new UserNameDataView(app, box);

        User user = new User();
        user.setName("张三");
        // The sex value set here leaves the icon visible.
        user.setSex(2);
        view.setData(user);
        assertEquals("张三", nameV.getText().toString());
        assertEquals(View.VISIBLE, sexV.getVisibility());

        AtFansData fans = new AtFansData();
        fans.setName("李四");
        view.setData(fans);
        assertEquals("李四", nameV.getText().toString());
        assertEquals(View.GONE, sexV.getVisibility());
    }
}
