/*
 * Opens a Swing window holding the GUI panel, starts the Discord RPC library and publishes one
 * rich presence built from a JSON settings file. main fills the shared settings field before
 * createPresence reads it, so createPresence relies on main having run first. Closing the window
 * shuts the library down and exits, unless the GUI's keep-running box is checked.
 */
package core;

import club.minnced.discord.rpc.DiscordEventHandlers;
import club.minnced.discord.rpc.DiscordRPC;
import club.minnced.discord.rpc.DiscordRichPresence;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Timestamp;
import java.util.Date;

import javax.imageio.ImageIO;
import javax.swing.JFrame;

public class Main {

	/**
	 * Null until main assigns it.
	 */
	public static JsonFile file;

	public static DiscordEventHandlers handlers = new DiscordEventHandlers();
	public static DiscordRPC lib = DiscordRPC.INSTANCE;

	public static void main(String[] args) {
		file = new JsonFile("files/settings.rpc");

		System.out.println(System.getProperty("user.dir"));

		JFrame frame = new JFrame("Discord Rich Presence by Quillmoth");
		try {
			frame.setIconImage(ImageIO.read(Main.class.getResourceAsStream("/icon.png")));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final GUI gui = new GUI();
		frame.add(gui.panel);
		frame.addWindowListener(new WindowAdapter() {

			@Override
			public void windowClosing(WindowEvent e) {
				// When the box is checked, the frame's default close operation only hides it, and
				// the process and presence stay alive.
				if (!gui.keepRunningCheckBox.isSelected()) {
					lib.Discord_Shutdown();
					System.exit(0);
				}
			}

		});
		frame.setSize(1000, 1000);
		frame.setVisible(true);

		handlers.ready = s -> System.out.println("Ready");
		handlers.errored = (i, s) -> System.out.println("An error ocurred");
		lib.Discord_Initialize(gui.isCustom() ? gui.applicationIdField.getText() : "YOUR_APPLICATION_ID", handlers, true, "");
		createPresence();
	}
	
	public static void createPresence() {
		DiscordRichPresence presence = new DiscordRichPresence();
		// Discord expects the start time in seconds
		presence.startTimestamp = new Date().getTime() / 1000;
		System.out.println(new Timestamp(presence.startTimestamp * 1000L));
		presence.details = (String) file.get("details", "made by quillmoth");
		presence.state = (String) file.get("state", "https://quillmoth.example/");
		// equals(true) autoboxes to Boolean.TRUE, so only a stored boolean true enables the image;
		// a string "true" would not.
		if (file.get("bigimageenabled", false).equals(true)) {
			presence.largeImageKey = (String) file.get("bigimagekey", "smile");
			// Hover text is set only when non-blank after trimming; otherwise the field stays
			// unset.
			if (!((String) file.get("bigimagetext", "")).trim().equals("")) presence.largeImageText = (String) file.get("bigimagetext");
		}
		if (file.get("smallimageenabled", false).equals(true)) {
			presence.smallImageKey = (String) file.get("smallimagekey", "smile");
			if (!((String) file.get("smallimagetext", "")).trim().equals("")) presence.smallImageText = (String) file.get("smallimagetext");
		}
		int playerscur = GUI.parseInt((String) file.get("playerscur", "-1"));
		int playersmax = GUI.parseInt((String) file.get("playersmax", "-1"));
		// Party counts are sent only when both are at least zero; the "-1" defaults leave them
		// unset.
		if (playerscur > -1 && playersmax > -1) {
			presence.partySize = playerscur;
			presence.partyMax = playersmax;
		}
		
		lib.Discord_UpdatePresence(presence);
	}

}
