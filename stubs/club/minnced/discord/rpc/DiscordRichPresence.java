// Stand-in for java-discord-rpc's presence.
package club.minnced.discord.rpc;

public class DiscordRichPresence {

	/**
	 * Holds a subset of the library's fields, which there form a JNA Structure.
	 */
	public String details, state, largeImageKey, largeImageText, smallImageKey, smallImageText;
	public long startTimestamp;
	public int partySize, partyMax;

}
