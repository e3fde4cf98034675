package lanvonex.components.collections;

import java.util.Map;

/**
 * A classical template pattern.
 */
public abstract class AbstractMapEncoder 
    implements MapEncoder {

    /**
     * Encodes the specified {@link Map}.
     *
     * @param map the {@link Map} to encode.
     * @return the encoded {@link Map}.
     */
    public String encode(Map map) {
        // A null map is passed through as null and never reaches doEncode, so subclasses need not
        // handle null.
        if (map == null) {
            return null;
        }
        return doEncode(map);
    }
    
    /**
     * Encodes the specified {@link Map}.
     *
     * @param map the {@link Map} to encode.
     * @return the encoded {@link Map}.
     */
    protected abstract String doEncode(Map map);    

    /**
     * Decodes the specified {@link Map}.
     *
     * @param string the {@link Map} to decode.
     * @return the decoded and mergeable {@link Map} to decode.
     */
    public Map decode(String string) {
        // A null string decodes to null, so doDecode is only ever called with a non-null string.
        if (string == null) {
            return null;
        }
        return doDecode(string);
    }

    /**
     * Decodes the specified {@link Map}.
     *
     * @param string the {@link Map} to decode.
     * @return the decoded and mergeable {@link Map} to decode.
     */
    protected abstract Map doDecode(String string);

}
