/*
 * Wires a FindItemDataView to its layout. The constructor looks up each required view by id, casts
 * it into the matching field, and puts a debounced click listener on find_layout that calls
 * findLayoutClick. unbind clears those fields and the listener; it can run once only, since a
 * second call finds target null and throws.
 */
package net.duohuo.magappx.find.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class FindItemDataView_ViewBinding<T extends FindItemDataView> implements Unbinder {
	/**
	 * Held until unbind sets it to null, which is also how a repeated unbind is detected.
	 */
	protected T target;

	/**
	 * Kept so unbind can detach the click listener after the target's findLayoutV field is
	 * cleared.
	 */
	private View view2131231478;

	@UiThread
	public FindItemDataView_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws if the id is missing from source or the view has another
		// type; the quoted string names the field in that error.
		target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
		target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
		target.clickCountV = Utils.findRequiredViewAsType(source, R.id.click_count, "field 'clickCountV'", TextView.class);
		target.processV = Utils.findRequiredViewAsType(source, R.id.process, "field 'processV'", TextView.class);
		target.dateV = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateV'", TextView.class);
		view = Utils.findRequiredView(source, R.id.find_layout, "field 'findLayoutV' and method 'findLayoutClick'");
		target.findLayoutV = view;
		view2131231478 = view;
		// DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens the link
		// once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.findLayoutClick(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.picV = null;
		target.nameV = null;
		target.clickCountV = null;
		target.processV = null;
		target.dateV = null;
		target.findLayoutV = null;

		view2131231478.setOnClickListener(null);
		view2131231478 = null;
		this.target = null;
	}
}
