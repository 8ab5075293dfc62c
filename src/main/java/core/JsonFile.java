/*
 * Reads a whole file as one JSON object at construction. Failed reads or parses print the error
 * and leave an empty object, so every lookup then misses.
 */
package core;

import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONObject;

public class JsonFile {

	private JSONObject json = new JSONObject();

	public JsonFile(String path) {
		try {
			json = new JSONObject(Files.readString(Path.of(path)));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public Object get(String key) {
		return json.opt(key);
	}

	public Object get(String key, Object def) {
		return json.has(key) ? get(key) : def;
	}

}
