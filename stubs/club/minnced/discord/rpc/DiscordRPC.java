// Stand-in for java-discord-rpc and the Discord client: prints what Discord would get.
package club.minnced.discord.rpc;

public class DiscordRPC {

	public static final DiscordRPC INSTANCE = new DiscordRPC();

	public void Discord_Initialize(String applicationId, DiscordEventHandlers handlers, boolean autoRegister, String steamId) {
		System.out.println("Application ID " + applicationId);
		// Fires a handler at once, judged only by whether the ID is all digits; the library
		// contacts the Discord client and runs handlers only from Discord_RunCallbacks.
		if (applicationId.matches("\\d+")) handlers.ready.accept(applicationId);
		else handlers.errored.accept(1, "Invalid application ID");
	}

	public void Discord_UpdatePresence(DiscordRichPresence p) {
		// Only prints the presence, whereas the library sends it to the running Discord client.
		System.out.println("Presence: " + p.details + ", " + p.state + ", " + p.startTimestamp + ", " + p.largeImageKey + " " + p.largeImageText
				+ ", " + p.smallImageKey + " " + p.smallImageText + ", " + p.partySize + "/" + p.partyMax);
	}

	public void Discord_Shutdown() {
		System.out.println("Connection shut down");
	}

}
