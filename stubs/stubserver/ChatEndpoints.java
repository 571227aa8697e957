// Part of the marketplace server stand-in (StubServer): the support chat's server (the chat SDK's
// chatApiUrl points here) and the store's documents. A client opens its dialog, sends texts, files
// and form answers and asks for what is new; the support's operator answers through
// /chat/v1/operator/... The documents under /info/pdf/ are PDFs made from the seed's "documents".
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class ChatEndpoints {

    private ChatEndpoints() {
    }

    /** The chat part's state in the Store. */
    public static final class Chats {
        public final Map<String, Dialog> dialogs = new LinkedHashMap<>();
        public final Map<Long, byte[]> files = new LinkedHashMap<>();
    }

    public static final class Dialog {
        public String clientId;
        public int companyId;
        public int channelId;
        public String email;
        public final List<Message> messages = new ArrayList<>();
    }

    public static final class Message {
        public long id;
        public String text;
        /** CLIENT or OPERATOR. */
        public String author;
        public long createdAt;
        public String fileName;
        public String fileUrl;
        /** AUDIO, VIDEO, IMAGE or FILE. */
        public String fileType;
        /** A form's answers: button id to text. */
        public final Map<Long, String> buttons = new LinkedHashMap<>();
        /** The form's chosen answer, or null. */
        public Long answer;
    }

    static void register(StubServer server) {
        String url = server.url();
        server.route("POST", "/chat/v1/clients", ChatEndpoints::openDialog);
        server.route("GET", "/chat/v1/clients/{clientId}/messages", ChatEndpoints::messagesAfter);
        server.route("POST", "/chat/v1/clients/{clientId}/messages", req -> send(req, "CLIENT"));
        server.route("POST", "/chat/v1/clients/{clientId}/files", req -> sendFile(req, url));
        server.route("POST", "/chat/v1/clients/{clientId}/forms", ChatEndpoints::answerForm);
        server.route("GET", "/chat/v1/files/{fileId}", ChatEndpoints::file);
        server.route("POST", "/chat/v1/operator/clients/{clientId}/messages", req -> send(req, "OPERATOR"));
        server.route("GET", "/info/pdf/{name}", ChatEndpoints::document);
    }

    private static Chats chats(Request req) {
        return req.store().part(Chats.class);
    }

    private static Dialog dialog(Request req) {
        Dialog d = chats(req).dialogs.get(req.path("clientId"));
        if (d == null) throw ApiException.notFound("Нет такого диалога");
        return d;
    }

    /**
     * {companyId, channelId, clientId?, email?}: the client's dialog in that channel, a new one when
     * the client id is unknown there. Answers {clientId, messages}.
     */
    static Response openDialog(Request req) {
        JsonObject body = req.bodyObject();
        if (!body.has("companyId") || body.get("companyId").isJsonNull()) throw ApiException.invalid("companyId", "Обязательное поле");
        if (!body.has("channelId") || body.get("channelId").isJsonNull()) throw ApiException.invalid("channelId", "Обязательное поле");
        int companyId = body.get("companyId").getAsInt();
        int channelId = body.get("channelId").getAsInt();
        String clientId = string(body, "clientId");
        Chats chats = chats(req);
        Dialog d = clientId == null ? null : chats.dialogs.get(clientId);
        if (d == null || d.companyId != companyId || d.channelId != channelId) {
            d = new Dialog();
            d.clientId = UUID.randomUUID().toString();
            d.companyId = companyId;
            d.channelId = channelId;
            chats.dialogs.put(d.clientId, d);
        }
        String email = string(body, "email");
        if (email != null) d.email = email;
        JsonObject out = new JsonObject();
        out.addProperty("clientId", d.clientId);
        out.add("messages", json(d.messages, 0));
        return Response.json(200, out);
    }

    /** The dialog's messages with ids above "after", oldest first. */
    static Response messagesAfter(Request req) {
        return Response.json(200, json(dialog(req).messages, req.paramLong("after", 0)));
    }

    /** {text, buttons?: [texts]}: a message of the client or (buttons only) of the operator. */
    static Response send(Request req, String author) {
        Dialog d = dialog(req);
        JsonObject body = req.bodyObject();
        String text = string(body, "text");
        if (text == null || text.isBlank()) throw ApiException.invalid("text", "Введите сообщение");
        Message m = add(req.store(), d, author);
        m.text = text.trim();
        if (author.equals("OPERATOR") && body.has("buttons")) {
            for (JsonElement b : body.getAsJsonArray("buttons")) m.buttons.put(req.store().nextId(), b.getAsString());
        }
        return Response.json(200, json(m));
    }

    /** A multipart body with the part "file": the client's message with that file. */
    static Response sendFile(Request req, String serverUrl) {
        List<ProductEndpoints.Part> parts = ProductEndpoints.multipart(req).get("file");
        if (parts == null || parts.get(0).bytes.length == 0) throw ApiException.invalid("file", "Нет файла");
        ProductEndpoints.Part part = parts.get(0);
        Dialog d = dialog(req);
        Message m = add(req.store(), d, "CLIENT");
        long fileId = req.store().nextId();
        chats(req).files.put(fileId, part.bytes);
        m.fileName = part.filename == null || part.filename.isBlank() ? "file" : part.filename;
        m.fileUrl = serverUrl + "/chat/v1/files/" + fileId;
        m.fileType = fileType(m.fileName);
        return Response.json(200, json(m));
    }

    /** {buttonId}: the client's answer to a form, once per form; the answer's text becomes the client's message. */
    static Response answerForm(Request req) {
        Dialog d = dialog(req);
        Long buttonId = req.bodyObject().has("buttonId") ? req.bodyObject().get("buttonId").getAsLong() : null;
        if (buttonId == null) throw ApiException.invalid("buttonId", "Обязательное поле");
        for (Message form : d.messages) {
            if (!form.buttons.containsKey(buttonId)) continue;
            if (form.answer != null) throw ApiException.of(409, "FORM_ANSWERED", "На этот вопрос уже есть ответ");
            form.answer = buttonId;
            Message m = add(req.store(), d, "CLIENT");
            m.text = form.buttons.get(buttonId);
            return Response.json(200, json(m));
        }
        throw ApiException.notFound("Нет такого ответа");
    }

    static Response file(Request req) {
        byte[] data = chats(req).files.get(req.pathLong("fileId"));
        if (data == null) throw ApiException.notFound("Нет такого файла");
        return Response.bytes("application/octet-stream", data);
    }

    /** A document of the seed's "documents" (name to title and page count) as a PDF with that many pages. */
    static Response document(Request req) {
        JsonObject docs = req.store().seed().getAsJsonObject("documents");
        String name = req.path("name");
        if (docs == null || !docs.has(name)) throw ApiException.notFound("Нет такого документа");
        JsonObject doc = docs.getAsJsonObject(name);
        return Response.bytes("application/pdf", pdf(doc.get("title").getAsString(), doc.get("pages").getAsInt()));
    }

    private static Message add(Store store, Dialog d, String author) {
        Message m = new Message();
        m.id = store.nextId();
        m.author = author;
        m.createdAt = System.currentTimeMillis();
        d.messages.add(m);
        return m;
    }

    private static String fileType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.matches(".*\\.(mp3|m4a|ogg|wav|aac)")) return "AUDIO";
        if (n.matches(".*\\.(mp4|mov|webm|3gp)")) return "VIDEO";
        if (n.matches(".*\\.(jpg|jpeg|png|gif|webp)")) return "IMAGE";
        return "FILE";
    }

    private static String string(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    private static JsonArray json(List<Message> messages, long after) {
        JsonArray out = new JsonArray();
        for (Message m : messages) if (m.id > after) out.add(json(m));
        return out;
    }

    /** MessageResponse of the chat SDK. */
    private static JsonObject json(Message m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("text", m.text);
        o.addProperty("author", m.author);
        o.addProperty("createdAt", m.createdAt);
        if (m.fileUrl != null) {
            JsonObject f = new JsonObject();
            f.addProperty("name", m.fileName);
            f.addProperty("url", m.fileUrl);
            f.addProperty("type", m.fileType);
            o.add("file", f);
        }
        JsonArray buttons = new JsonArray();
        if (m.answer == null) {
            m.buttons.forEach((id, text) -> {
                JsonObject b = new JsonObject();
                b.addProperty("id", id);
                b.addProperty("text", text);
                buttons.add(b);
            });
        }
        o.add("buttons", buttons);
        return o;
    }

    /** A PDF of the given number of pages, each headed with the title and its page number. */
    static byte[] pdf(String title, int pages) {
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) kids.append(4 + 2 * i).append(" 0 R ");
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int i = 0; i < pages; i++) {
            String text = "BT /F1 18 Tf 72 760 Td (" + title.replaceAll("[^ -~]", "?").replaceAll("([()\\\\])", "\\\\$1")
                    + " - " + (i + 1) + "/" + pages + ") Tj ET";
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
