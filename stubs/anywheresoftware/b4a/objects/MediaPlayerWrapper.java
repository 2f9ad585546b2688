// Stand-in for the B4A runtime's MediaPlayerWrapper (not served by any registry): plays one sound
// file with Android's MediaPlayer.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
	public void Initialize2(BA ba, String eventName) {
		setObject(new MediaPlayer());
	}

	/** Replaces the loaded sound with dir/fileName, ready to play. */
	public void Load(String dir, String fileName) throws IOException {
		MediaPlayer player = getObject();
		player.reset();
		if (dir.equals(Common.File.getDirAssets())) {
			try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName)) {
				player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			}
		} else {
			player.setDataSource(new java.io.File(dir, fileName).toString());
		}
		player.prepare();
	}

	public void Play() {
		getObject().start();
	}
}
