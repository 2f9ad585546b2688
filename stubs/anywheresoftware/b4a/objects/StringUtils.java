// Stand-in for the B4A runtime's StringUtils (not served by any registry).
package anywheresoftware.b4a.objects;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Pattern;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class StringUtils {
	/** Reads a UTF-8 file into a List with a String[] of fields for each non-empty line. */
	public List LoadCSV(String dir, String fileName, char separator) throws IOException {
		ArrayList<Object> rows = new ArrayList<Object>();
		String split = Pattern.quote(String.valueOf(separator));
		try (BufferedReader reader = new BufferedReader(
				new InputStreamReader(Common.File.openInput(dir, fileName), StandardCharsets.UTF_8))) {
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				if (!line.isEmpty())
					rows.add(line.split(split, -1));
			}
		}
		List list = new List();
		list.setObject(rows);
		return list;
	}
}
