/*
 * Answers a message by computing a CRC32 over its "data" string and replying with the result under
 * "crc32".
 */
package ads;

import java.util.zip.CRC32;

import json.JsonUtils;

public final class CrcChecksumHandler implements MessageListener {
    public CrcChecksumHandler(){}

    @Override
    public final void onMessage(Message message) {
        DataMap dataMap = new DataMap();
        String convertToString = message.payload.getString("data");
        java.util.zip.CRC32 crc32 = new CRC32();
        int length = convertToString.length();
        for (int i = 0; i < length; i++) {
            // update(int) uses only the low eight bits, so each char adds just its low byte.
            crc32.update(convertToString.charAt(i));
        }
        JsonUtils.putInt((int) crc32.getValue(), dataMap, "crc32");
        message.reply(dataMap).send();
    }
}
