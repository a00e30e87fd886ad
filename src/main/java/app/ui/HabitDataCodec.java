/*
 * Static helpers for an underscore-joined format: each map entry becomes "key:value_" and each
 * list item becomes "value_". Any non-empty output therefore ends with an underscore, and
 * stringToMap parses mapToString's output back into a map.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Converts lists and maps of longs to and from underscore-separated strings.
 */
public final class HabitDataCodec
{
    public static HashMap<Long, Integer> stringToMap(String text)
    {
        HashMap<Long, Integer> m = new HashMap<>();
        // Empty text gives an empty map. The text must not be null, since equals is called on it.
        if (text.equals(""))
        {
            return m;
        }
        // split drops trailing empty strings, so "3:1_7:2_" yields two pairs and maps 3 to 1 and 7
        // to 2. A pair without ":" or with a non-numeric part throws.
        String[] pairs = text.split("_");
        for (int i = 0; i < pairs.length; i++)
        {
            String[] pair = pairs[i].split(":");
            m.put(Long.parseLong(pair[0]), Integer.parseInt(pair[1]));
        }
        return m;
    }

    public static String mapToString(HashMap<Long, Integer> map2)
    {
        String string = "";
        // The string follows HashMap iteration order, so the order of its entries is not fixed,
        // but stringToMap still rebuilds the same map.
        for (Map.Entry<Long, Integer> entry : map2.entrySet())
        {
            long key = entry.getKey();
            Integer value = entry.getValue();
            string += String.valueOf(key) + ":" + String.valueOf(value) + "_";
        }
        return string;
    }

    public static String listToString(ArrayList<Long> list)
    {
        String string = "";
        for (int i = 0; i < list.size(); i++)
        {
            Long value = list.get(i);
            string += String.valueOf(value) + "_";
        }
        return string;
    }
}
