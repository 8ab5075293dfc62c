/*
 * Tests Main by swapping Main.lib for a Recorder that stores the ID and last presence it is
 * handed.
 */
package core;

import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.nio.file.Files;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;

import org.junit.Test;

import club.minnced.discord.rpc.DiscordEventHandlers;
import club.minnced.discord.rpc.DiscordRPC;
import club.minnced.discord.rpc.DiscordRichPresence;

public class MainTest {

	static class Recorder extends DiscordRPC {
		String id;
		DiscordRichPresence presence;

		public void Discord_Initialize(String applicationId, DiscordEventHandlers handlers, boolean autoRegister, String steamId) {
			id = applicationId;
		}

		public void Discord_UpdatePresence(DiscordRichPresence p) {
			presence = p;
		}
	}

	Recorder lib = new Recorder();

	@Test
	public void startSendsSettingsAndKeepsRunningWhenTicked() {
		Main.lib = lib;
		Main.main(new String[0]);
		assertEquals("YOUR_APPLICATION_ID", lib.id);
		assertEquals("made by quillmoth", lib.presence.details);
		// The first component of the content pane is taken as the GUI panel; its third child is
		// the keep-running checkbox, in the order GUI's constructor adds them.
		JFrame frame = (JFrame) Frame.getFrames()[0];
		((JCheckBox) ((JPanel) frame.getContentPane().getComponent(0)).getComponent(2)).setSelected(true);
		// With the box ticked, closing is expected to hide the frame, which isVisible then checks.
		frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
		assertFalse(frame.isVisible());
	}

	private DiscordRichPresence send(String json) throws Exception {
		// Each call writes a new temp file and reloads Main.file, so one test's settings never
		// carry into the next.
		Main.file = new JsonFile(Files.writeString(Files.createTempFile("settings", ".rpc"), json).toString());
		Main.lib = lib;
		Main.createPresence();
		return lib.presence;
	}

	@Test
	public void presenceFollowsTheRules() throws Exception {
		// Expects a blank image text to become null, the string 'true' to leave the small image
		// off, and playersmax 0 to stay 0.
		DiscordRichPresence p = send("{'applicationid':'123','bigimageenabled':true,'bigimagetext':' ','smallimageenabled':'true','playerscur':'2','playersmax':'0'}");
		assertTrue(new GUI().isCustom());
		assertEquals("smile", p.largeImageKey);
		assertNull(p.largeImageText);
		assertNull(p.smallImageKey);
		assertEquals(2, p.partySize);
		assertEquals(0, p.partyMax);
		// A non-numeric player count is expected to clear partyMax even though playersmax is
		// valid.
		assertEquals(0, send("{'playerscur':'x','playersmax':'5'}").partyMax);
		// Unparseable text leaves JsonFile empty, so Main is expected to fall back to its
		// defaults.
		assertEquals("made by quillmoth", send("not json").details);
	}

}
