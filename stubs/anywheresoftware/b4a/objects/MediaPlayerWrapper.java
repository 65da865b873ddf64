// Stand-in for the B4A runtime (no registry serves it): a media player that loads a file from the
// assets or a folder and raises <event>_complete when it has played to the end.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class MediaPlayerWrapper {
    private MediaPlayer mp;

    public void Initialize2(final BA ba, String eventName) {
        final String complete = eventName.toLowerCase(BA.cul) + "_complete";
        mp = new MediaPlayer();
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer player) {
                ba.raiseEvent(MediaPlayerWrapper.this, complete);
            }
        });
    }

    public void Load(String dir, String fileName) throws IOException {
        mp.reset();
        if (dir.equals(File.getDirAssets())) {
            AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName);
            mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            fd.close();
        } else {
            mp.setDataSource(new java.io.File(dir, fileName).getPath());
        }
        mp.prepare();
    }

    public void Play() {
        mp.start();
    }

    public void Pause() {
        mp.pause();
    }

    public boolean IsPlaying() {
        return mp.isPlaying();
    }

    public void setPosition(int milliseconds) {
        mp.seekTo(milliseconds);
    }

    public void SetVolume(float left, float right) {
        mp.setVolume(left, right);
    }

    public void Release() {
        mp.release();
    }
}
