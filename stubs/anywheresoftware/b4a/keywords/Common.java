// Stand-in for the B4A runtime's Common keywords (not served by any registry): the built-in
// functions and constants that main.java calls.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.BitmapWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static float Density = 1f;
	private static final Random random = new Random();

	public static class File {
		/** Not a folder: names the files packed in the app's assets. */
		private static final String ASSETS = "AssetsDir";

		public static String getDirAssets() {
			return ASSETS;
		}

		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		/**
		 * A name packed in the assets is never found here, because the assets marker is treated as
		 * a relative folder. B4A's File.Exists looks the name up among the app's assets when given
		 * File.DirAssets.
		 */
		public static boolean Exists(String dir, String fileName) {
			return new java.io.File(dir, fileName).exists();
		}

		public static InputStream openInput(String dir, String fileName) throws IOException {
			if (dir.equals(ASSETS))
				return BA.applicationContext.getAssets().open(fileName);
			return new FileInputStream(new java.io.File(dir, fileName));
		}
	}

	public static class DateTime {
		public static long getNow() {
			return System.currentTimeMillis();
		}

		public static int GetMinute(long ticks) {
			return field(ticks, Calendar.MINUTE);
		}

		public static int GetSecond(long ticks) {
			return field(ticks, Calendar.SECOND);
		}

		private static int field(long ticks, int field) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(ticks);
			return calendar.get(field);
		}
	}

	public static class Colors {
		public static final int Black = android.graphics.Color.BLACK;

		public static int RGB(int r, int g, int b) {
			return android.graphics.Color.rgb(r, g, b);
		}

		public static int ARGB(int a, int r, int g, int b) {
			return android.graphics.Color.argb(a, r, g, b);
		}
	}

	public static class Gravity {
		public static final int LEFT = android.view.Gravity.LEFT;
		public static final int RIGHT = android.view.Gravity.RIGHT;
		public static final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
		public static final int FILL = android.view.Gravity.FILL;
	}

	public static class Typeface {
		public static final android.graphics.Typeface DEFAULT_BOLD = android.graphics.Typeface.DEFAULT_BOLD;
	}

	public static class Bit {
		public static int Or(int a, int b) {
			return a | b;
		}
	}

	public static class LayoutValues {
		public int Width;
		public int Height;
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics metrics = ba.context.getResources().getDisplayMetrics();
		LayoutValues values = new LayoutValues();
		values.Width = metrics.widthPixels;
		values.Height = metrics.heightPixels;
		return values;
	}

	public static int DipToCurrent(int length) {
		return (int) (length * Density);
	}

	/** A percentage of the activity's width, in pixels. */
	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getWidth());
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getHeight());
	}

	/** A random number from min up to max, max excluded. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static Object Sender(BA ba) {
		return ba.getSender();
	}

	public static String GetType(Object o) {
		return o.getClass().getName();
	}

	public static void Log(String message) {
		Log.i("B4A", message);
	}

	public static BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		BitmapWrapper bitmap = new BitmapWrapper();
		try (InputStream in = File.openInput(dir, fileName)) {
			bitmap.setObject(BitmapFactory.decodeStream(in));
		}
		return bitmap;
	}

	public static void StartActivity(BA ba, Object intent) {
		ba.context.startActivity((Intent) intent);
	}

	public static void ExitApplication() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	private static Field queueHead, messageWhen, messageNext;

	/** Runs the messages that were already due on the main looper when it was called. */
	public static void DoEvents() {
		try {
			if (queueHead == null) {
				queueHead = MessageQueue.class.getDeclaredField("mMessages");
				messageWhen = Message.class.getDeclaredField("when");
				messageNext = Message.class.getDeclaredField("next");
				queueHead.setAccessible(true);
				messageWhen.setAccessible(true);
				messageNext.setAccessible(true);
			}
			MessageQueue queue = Looper.getMainLooper().getQueue();
			long now = SystemClock.uptimeMillis();
			int due = 0;
			synchronized (queue) {
				for (Message m = (Message) queueHead.get(queue); isDue(m, now); m = (Message) messageNext.get(m))
					due++;
			}
			// Messages that the due ones post wait for the next call.
			for (; due > 0; due--) {
				Message message;
				synchronized (queue) {
					message = (Message) queueHead.get(queue);
					if (!isDue(message, now))
						return;
					queueHead.set(queue, messageNext.get(message));
					messageNext.set(message, null);
				}
				message.getTarget().dispatchMessage(message);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** A barrier (a message with no target) stops the run like a message for later. */
	private static boolean isDue(Message m, long now) throws IllegalAccessException {
		return m != null && m.getTarget() != null && (long) messageWhen.get(m) <= now;
	}
}
