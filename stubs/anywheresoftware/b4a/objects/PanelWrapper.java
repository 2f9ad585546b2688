// Stand-in for the B4A runtime's PanelWrapper (not served by any registry): a BALayout that loads
// layout files and takes views at pixel positions.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class PanelWrapper extends ViewWrapper<ViewGroup> {
	/**
	 * Adds res/layout/<name in lower case>.xml to this panel. Each view with an id is bound to the
	 * activity's field _<id> and raises its events under <id>.
	 */
	public void LoadLayout(String layoutFile, BA ba) {
		Context context = ba.context;
		int layout = context.getResources().getIdentifier(layoutFile.toLowerCase(BA.cul), "layout",
				context.getPackageName());
		View root = LayoutInflater.from(context).inflate(layout, getObject(), false);
		getObject().addView(root);
		bind(ba, root);
	}

	@SuppressWarnings("unchecked")
	private static void bind(BA ba, View view) {
		if (view.getId() != View.NO_ID) {
			String name = view.getResources().getResourceEntryName(view.getId());
			try {
				Object field = ba.activity.getClass().getField("_" + name).get(ba.activity);
				((AbsObjectWrapper<View>) field).setObject(view);
			} catch (NoSuchFieldException e) {
				// A view that the code only handles events of, such as a button.
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
			hookEvents(ba, view, name);
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++)
				bind(ba, group.getChildAt(i));
		}
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
	}

	/** Every view below this panel, depth first. */
	public BA.IterableList GetAllViewsRecursive() {
		final ArrayList<View> views = new ArrayList<View>();
		collect(getObject(), views);
		return new BA.IterableList() {
			public int getSize() {
				return views.size();
			}

			public Object Get(int index) {
				return views.get(index);
			}
		};
	}

	private static void collect(ViewGroup group, ArrayList<View> views) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			views.add(child);
			if (child instanceof ViewGroup)
				collect((ViewGroup) child, views);
		}
	}
}
