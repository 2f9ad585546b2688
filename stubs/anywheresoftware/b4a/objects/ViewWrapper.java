// Stand-in for the B4A runtime's ViewWrapper (not served by any registry): the base of the view
// wrappers. A view's position and size are its BALayout.LayoutParams, in pixels.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.CompoundButton;

import java.util.function.Consumer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	/** The id given to the last view that the code created. */
	public static int lastId;

	protected void initialize(BA ba, String eventName, T view) {
		view.setId(++lastId);
		setObject(view);
		hookEvents(ba, view, eventName);
	}

	/** Raises eventName_click and eventName_checkedchange, where main.java has those subs. */
	static void hookEvents(final BA ba, View view, String eventName) {
		final String event = eventName.toLowerCase(BA.cul);
		if (ba.subExists(event + "_click"))
			view.setOnClickListener(v -> ba.raiseEvent(v, event + "_click"));
		if (view instanceof CompoundButton && ba.subExists(event + "_checkedchange"))
			((CompoundButton) view).setOnCheckedChangeListener(
					(v, checked) -> ba.raiseEvent(v, event + "_checkedchange", checked));
	}

	private AbsoluteLayout.LayoutParams params() {
		return (AbsoluteLayout.LayoutParams) getObject().getLayoutParams();
	}

	/** Changes the view's place or size and lays it out again. */
	private void change(Consumer<AbsoluteLayout.LayoutParams> edit) {
		AbsoluteLayout.LayoutParams params = params();
		edit.accept(params);
		getObject().setLayoutParams(params);
	}

	public int getLeft() {
		return params().x;
	}

	public int getTop() {
		return params().y;
	}

	public void setLeft(int left) {
		change(params -> params.x = left);
	}

	public void setTop(int top) {
		change(params -> params.y = top);
	}

	public void setWidth(int width) {
		change(params -> params.width = width);
	}

	public void setHeight(int height) {
		change(params -> params.height = height);
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public void setBackground(Drawable background) {
		getObject().setBackground(background);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}
}
