// Stand-in for java-discord-rpc's event handlers.
package club.minnced.discord.rpc;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class DiscordEventHandlers {

	/**
	 * Takes a String here, while the library's ready callback receives a DiscordUser.
	 */
	public Consumer<String> ready;
	public BiConsumer<Integer, String> errored;

}
