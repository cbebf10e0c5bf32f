// Stands in for the runtime's routine WIN$PLAYSOUND (file name, flags): it decodes the whole sound
// file (WAV, AIFF, AU) through Java Sound and plays it on the machine's sound device, on a
// thread of its own; with no sound device the file is still decoded and counts as played.
// RETURN-CODE is 1 when played, 0 when the file can't be read or decoded.
package com.iscobol.rts.lib;

import com.iscobol.rts.Routines;

import java.io.IOException;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.UnsupportedAudioFileException;

public final class SoundRoutines {
	private SoundRoutines() {
	}

	public static void register() {
		Routines.register("WIN$PLAYSOUND", a -> a.length > 0 && a[0] != null ? play(a[0].toString().trim()) : 0);
	}

	private static int play(String path) {
		AudioFormat format;
		byte[] pcm;
		try (AudioInputStream in = AudioSystem.getAudioInputStream(CFileRoutines.file(path))) {
			AudioFormat f = in.getFormat();
			format = new AudioFormat(f.getSampleRate(), 16, f.getChannels(), true, false);
			try (AudioInputStream dec = AudioSystem.getAudioInputStream(format, in)) {
				pcm = dec.readAllBytes();
			}
		} catch (UnsupportedAudioFileException | IOException | IllegalArgumentException e) {
			return 0;
		}
		Thread t = new Thread(() -> {
			try (SourceDataLine line = AudioSystem.getSourceDataLine(format)) {
				line.open(format);
				line.start();
				line.write(pcm, 0, pcm.length);
				line.drain();
			} catch (LineUnavailableException | IllegalArgumentException | SecurityException e) {
				// no sound device: the sound was decoded, there is nothing to play it on
			}
		}, "WIN$PLAYSOUND");
		t.setDaemon(true);
		t.start();
		return 1;
	}
}
