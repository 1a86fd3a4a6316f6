/*
 * Wires a ToolDataView to its layout. text and icon come from net.duohuo.core.R ids, while
 * delete_icon and box come from net.duohuo.magapp.R ids; each view is required and cast to its
 * field's type. delete_icon also gets a debounced listener that calls deleteIconClick. unbind
 * nulls the four fields and the listener, and throws on a second call.
 */
package net.duohuo.magappx.find.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class ToolDataView_ViewBinding<T extends ToolDataView> implements Unbinder {
	protected T target;

	private View view2131231331;

	@UiThread
	public ToolDataView_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// The imported R is net.duohuo.core.R, matching the ids ToolDataView declares for textV
		// and icon.
		target.textV = Utils.findRequiredViewAsType(source, R.id.text, "field 'textV'", TextView.class);
		target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", FrescoImageView.class);
		// The view is found once and cast separately, since it serves both as the listener holder
		// and as the typed deleteIcon field.
		view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.delete_icon, "field 'deleteIcon' and method 'deleteIconClick'");
		target.deleteIcon = Utils.castView(view, net.duohuo.magapp.R.id.delete_icon, "field 'deleteIcon'", ImageView.class);
		// Saved so unbind can detach the listener after deleteIcon has been nulled.
		view2131231331 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.deleteIconClick();
			}
		});
		target.box = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.box, "field 'box'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// target is null only after an earlier unbind, so a repeated call fails at once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.textV = null;
		target.icon = null;
		target.deleteIcon = null;
		target.box = null;

		view2131231331.setOnClickListener(null);
		view2131231331 = null;
		this.target = null;
	}
}
