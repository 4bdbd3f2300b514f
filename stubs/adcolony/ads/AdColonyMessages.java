// Stand-in for AdColony SDK internals (R8 moved them to the app's ads package): the JSON messages its
// native core and views exchange. No registry serves it; no message is ever delivered.
package ads;

class Message {
    final int moduleId;
    final DataMap data;
    final DataMap payload;
    final String type;

    Message(int moduleId, DataMap data, String type) {
        this.moduleId = moduleId;
        this.data = data;
        this.payload = data;
        this.type = type;
    }

    void send() {
    }

    Message reply(DataMap data) {
        return new Message(moduleId, data, type);
    }

    Message createReply(DataMap data) {
        return reply(data);
    }
}

class AdMessage extends Message {
    AdMessage(int moduleId, DataMap data, String type) {
        super(moduleId, data, type);
    }
}

interface MessageListener {
    void onMessage(Message message);
}

interface MessageHandler {
    void handleMessage(AdMessage adMessage);
}

interface Callback<T> {
    void onResult(T result);
}
