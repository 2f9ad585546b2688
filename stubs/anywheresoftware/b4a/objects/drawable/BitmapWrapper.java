// Stand-in for the B4A runtime's bitmap wrapper (not served by any registry), as LoadBitmap
// returns it.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;

public class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
}
