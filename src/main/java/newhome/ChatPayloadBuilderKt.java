/*
 * Builds the outgoing chat message from the composer state in several parallel forms. buildPayload
 * assembles an EditSendPayload whose query puts a "{name}" tag for each file in front of the
 * combined text. buildFileEntries turns files, directories, text runs and skill chips into typed
 * RichInputParam items. buildMessageJson writes a JSON string that repeats those parts and adds
 * skills, experts, quotes, model and think mode. encodePayload serializes the payload with the
 * shared json instance, and normalizePayload turns the leading braced tags back into plain names.
 * Attachment MIME types come from resolveMimeType, which tries file extensions first and falls
 * back to media-type checks.
 */
package newhome;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlin.time.Clock;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonObjectBuilder;

public abstract class ChatPayloadBuilderKt {
    /**
     * Shared format: encodeDefaults writes properties that still hold their default values, and
     * explicitNulls=false leaves out null properties instead of writing them as null.
     */
    public static final Json json = JsonKt.Json(kotlinx.serialization.json.Json.Default, builder -> ChatPayloadBuilderKt.json$lambda$0(builder));

    // Turns leading "{name}" file tags into plain "name " prefixes and trims the text.
    public static final String normalizePayload(List files, String payloadText) {
        Intrinsics.checkNotNullParameter(files, "files");
        Intrinsics.checkNotNullParameter(payloadText, "payloadText");
        Iterable fileList = files;
        // Tags are joined with no separator in file order, for example "{a.pdf}{b.png}", and must
        // match exactly, because startsWith is called with ignoreCase=false.
        String bracedTags = CollectionsKt.joinToString(fileList, "", "", "", -1, "...", file -> ChatPayloadBuilderKt.normalizePayload$lambda$1((CloudFileModel) file));
        // An empty file list gives an empty tag string, so the text is only trimmed. Example:
        // files a.pdf and b.png with text "{a.pdf}{b.png} sum" give "a.pdf b.png " + " sum", and
        // trimming leaves "a.pdf b.png  sum" with the inner double space kept.
        if (bracedTags.length() != 0 && StringsKt.startsWith(payloadText, bracedTags, false)) {
            String spacedTags = CollectionsKt.joinToString(fileList, "", "", "", -1, "...", file -> ChatPayloadBuilderKt.normalizePayload$lambda$2((CloudFileModel) file));
            String substring = payloadText.substring(bracedTags.length());
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            return StringsKt.trim(spacedTags + substring).toString();
        }
        return StringsKt.trim(payloadText).toString();
    }

    public static final CharSequence normalizePayload$lambda$1(CloudFileModel file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return "{" + file.getFileName() + "}";
    }

    public static final CharSequence normalizePayload$lambda$2(CloudFileModel file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return file.getFileName() + " ";
    }

    /**
     * Same as the four-argument form with no scene.
     */
    public static final EditSendPayload buildPayload(EditComposerUiState uiState, List fsIds, String replyId) {
        return buildPayload(uiState, fsIds, replyId, null);
    }

    /** The scene is the suggestion scene home picked for this message; the state holds none. */
    public static final EditSendPayload buildPayload(EditComposerUiState uiState, List fsIds, String replyId, String scene) {
        Intrinsics.checkNotNullParameter(uiState, "state");
        String sessionId = uiState.getSessionId();
        // The query is the "{name}" tag of every file followed by the combined text; this is the
        // shape normalizePayload reverses.
        String query = CollectionsKt.joinToString((Iterable) uiState.getFiles(), "", "", "", -1, "...", file -> ChatPayloadBuilderKt.buildPayload$lambda$3((CloudFileModel) file)) + uiState.combinedText();
        String messageJson = buildMessageJson(uiState);
        List resolvedFsIds = fsIds;
        // Only a null fsIds is replaced, by the files' fsId values as strings in file order; an
        // empty list from the caller is kept as it is.
        if (fsIds == null) {
            Iterable files = uiState.getFiles();
            ArrayList fsIdStrings = new ArrayList(CollectionsKt.collectionSizeOrDefault(files, 10));
            for (Object item : files) {
                CloudFileModel file = (CloudFileModel) item;
                fsIdStrings.add(String.valueOf(file.getFsId()));
            }
            resolvedFsIds = (List) fsIdStrings;
        }
        Iterable quotes = uiState.getQuotes();
        ArrayList quoteTexts = new ArrayList(CollectionsKt.collectionSizeOrDefault(quotes, 10));
        Iterator<Object> quoteIterator = quotes.iterator();
        while (quoteIterator.hasNext()) {
            Object item = quoteIterator.next();
            QuoteItem quote = (QuoteItem) item;
            // Quotes go into the payload as their selected text only; buildMessageJson carries
            // their session, message and type.
            quoteTexts.add(quote.getSelectedText());
        }
        Iterable skills = uiState.getSkills();
        ArrayList expertItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(skills, 10));
        Iterator<Object> skillIterator = skills.iterator();
        while (skillIterator.hasNext()) {
            Object item = skillIterator.next();
            EditSkill skill = (EditSkill) item;
            String displayName = skill.getDisplayName();
            // The display name falls back to the skill name, and the other four ExpertItem fields
            // are left null.
            expertItems.add(new ExpertItem(skill.getSkillId(), skill.getName(), displayName == null ? skill.getName() : displayName, skill.getScope(), null, null, null, null));
        }
        // scene and replyId pass through unchanged. buildFileEntries is called again here, so its
        // time-based ids differ from those inside messageJson.
        return new EditSendPayload(sessionId, 1, query, buildFileEntries(uiState), resolvedFsIds, quoteTexts, expertItems, uiState.getExperts(), uiState.getModelName(), uiState.getModelDisplayName(), 0, messageJson, uiState.getProjectName(), uiState.getProjectSourceCode(), uiState.getProjectNameOrDefault(), 1, null, null, null, scene, replyId, 459776, null);
    }

    public static final CharSequence buildPayload$lambda$3(CloudFileModel file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return "{" + file.getFileName() + "}";
    }

    /**
     * Uses the shared json, so null payload fields are dropped and fields left at their defaults
     * still appear.
     */
    public static final String encodePayload(EditSendPayload payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        Json jsonFormat = json;
        jsonFormat.getSerializersModule();
        return jsonFormat.encodeToString((SerializationStrategy) EditSendPayload.Companion.serializer(), payload);
    }

    /**
     * Output order is fixed: every file first, then every directory, then text runs and skill
     * chips in the order splitByChips yields them.
     */
    public static final List buildFileEntries(EditComposerUiState uiState) {
        List result = CollectionsKt.createListBuilder();
        for (CloudFileModel file : (List<CloudFileModel>) uiState.getFiles()) {
            // The mention uses the same "{name}" tag that buildPayload puts in the query.
            String mention = "{" + file.getFileName() + "}";
            // progress, status and sheetRange are fixed values. id is the current instant in
            // string form, so it changes from call to call.
            Map map = kotlin.collections.MapsKt.mapOf(new Pair[]{
                    TuplesKt.to("md5", JsonElementKt.JsonPrimitive(file.getFileMd5())),
                    TuplesKt.to("fsId", JsonElementKt.JsonPrimitive(String.valueOf(file.getFsId()))),
                    TuplesKt.to("sheetRange", JsonElementKt.JsonPrimitive("")),
                    TuplesKt.to("name", JsonElementKt.JsonPrimitive(file.getFileName())),
                    TuplesKt.to("remoteUrl", JsonElementKt.JsonPrimitive(file.getPicUrl())),
                    TuplesKt.to("size", JsonElementKt.JsonPrimitive(file.getSize())),
                    TuplesKt.to("progress", JsonElementKt.JsonPrimitive(100)),
                    TuplesKt.to("status", JsonElementKt.JsonPrimitive("done")),
                    TuplesKt.to("localUrl", JsonElementKt.JsonPrimitive(file.getLocalPicUrl())),
                    TuplesKt.to("kind", JsonElementKt.JsonPrimitive(MediaKindUtils.getMediaKind(file))),
                    TuplesKt.to("mime", JsonElementKt.JsonPrimitive(ChatPayloadBuilderKt.resolveMimeType(file))),
                    TuplesKt.to("id", JsonElementKt.JsonPrimitive(Clock.System.INSTANCE.now().toString()))});
            RichInputParam richInputParam = new RichInputParam("file", mention, map, null, null, 24, null);
            result.add(richInputParam);
        }

        for (DirectoryEntry dirRef : (List<DirectoryEntry>) uiState.getDirRefs()) {
            String name = dirRef.getName();
            Map map = kotlin.collections.MapsKt.mapOf(new Pair[]{
                    TuplesKt.to("path", JsonElementKt.JsonPrimitive(dirRef.getPath())),
                    TuplesKt.to("name", JsonElementKt.JsonPrimitive(dirRef.getName())),
                    TuplesKt.to("source", JsonElementKt.JsonPrimitive(dirRef.getSource()))});
            String path = dirRef.getPath();
            // Directory params use the path as their id and "1.0" as their version, the same
            // values buildMessageJson writes for its dir entries.
            RichInputParam dirParam = new RichInputParam("dir", name, map, path, "1.0");
            result.add(dirParam);
        }

        // Each pair is a text run and an optional chip. Empty runs add nothing, and a pair whose
        // chip is null adds only its text.
        for (Pair pair : (List<Pair>) RichInputUtils.splitByChips(uiState.getReadableText(), uiState.getChips())) {
            String text = (String) pair.component1();
            EditChip chip = (EditChip) pair.component2();
            if (text.length() > 0) {
                Map textData = MapsKt.mapOf(TuplesKt.to("content", JsonElementKt.JsonPrimitive(text)));
                RichInputParam textParam = new RichInputParam("text", text, textData, null, null, 24, null);
                result.add(textParam);
            }
            if (chip == null) {
                continue;
            }
            // A token such as "skill-42" becomes 42. A token that does not parse as an int gives
            // null, no skill can match, and the chip is dropped.
            Integer skillId = StringsKt.toIntOrNull(StringsKt.removePrefix(chip.getTokenId(), "skill-"));
            Object match = null;
            Iterator<Object> iterator = ((Iterable) uiState.getSkills()).iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object candidate = iterator.next();
                int candidateId = ((EditSkill) candidate).getSkillId();
                // The first skill with the matching id wins, and later duplicates are ignored.
                if (skillId != null && candidateId == skillId.intValue()) {
                    match = candidate;
                    break;
                }
            }
            EditSkill skill = (EditSkill) match;

            // Skill params carry no text; their data holds skill_id as a string, plus name and
            // scope.
            RichInputParam skillParam = skill != null ? new RichInputParam("skill", null, kotlin.collections.MapsKt.mapOf(new Pair[]{TuplesKt.to("skill_id", JsonElementKt.JsonPrimitive(String.valueOf(skill.getSkillId()))), TuplesKt.to("name", JsonElementKt.JsonPrimitive(skill.getName())), TuplesKt.to("scope", JsonElementKt.JsonPrimitive(skill.getScope()))}), null, null, 26, null) : null;
            if (skillParam == null) {
                continue;
            }
            result.add(skillParam);
        }
        return CollectionsKt.build(result);
    }

    /**
     * The root object holds skills, experts, quotes, model_name, model_display_name, think_mode,
     * richInputContent and fileInfo, and is returned as a compact JSON string.
     */
    public static final String buildMessageJson(EditComposerUiState uiState) {
        List richInputContent = CollectionsKt.createListBuilder();
        // Unlike buildFileEntries, richInputContent has no file items: directories come first,
        // then text and skill runs, and files appear only under fileInfo.
        for (DirectoryEntry dirRef : (List<DirectoryEntry>) uiState.getDirRefs()) {
            JsonObjectBuilder entry = new JsonObjectBuilder();
            JsonElementBuildersKt.put(entry, "type", "dir");
            JsonElementBuildersKt.put(entry, "text", dirRef.getName());
            JsonElementBuildersKt.putJsonObject(entry, "data", builder -> ChatPayloadBuilderKt.buildMessageJson$lambda$19$lambda$18$lambda$5$lambda$4(dirRef, builder));
            JsonElementBuildersKt.put(entry, "id", dirRef.getPath());
            JsonElementBuildersKt.put(entry, "version", "1.0");
            richInputContent.add(entry.build());
        }

        for (Pair pair : (List<Pair>) RichInputUtils.splitByChips(uiState.getReadableText(), uiState.getChips())) {
            String text = (String) pair.component1();
            EditChip chip = (EditChip) pair.component2();
            if (text.length() > 0) {
                JsonObjectBuilder entry = new JsonObjectBuilder();
                JsonElementBuildersKt.put(entry, "type", "text");
                JsonElementBuildersKt.put(entry, "text", text);
                richInputContent.add(entry.build());
            }
            if (chip == null) {
                continue;
            }
            // Same chip-to-skill lookup as buildFileEntries: a token that is not numeric or has no
            // matching skill adds no entry.
            Integer parsedId = StringsKt.toIntOrNull(StringsKt.removePrefix(chip.getTokenId(), "skill-"));
            EditSkill skill = null;
            if (parsedId != null) {
                int skillId = parsedId.intValue();
                for (Object candidate : uiState.getSkills()) {
                    if (((EditSkill) candidate).getSkillId() == skillId) {
                        skill = (EditSkill) candidate;
                        break;
                    }
                }
            }
            if (skill == null) {
                continue;
            }
            JsonObjectBuilder entry = new JsonObjectBuilder();
            JsonElementBuildersKt.put(entry, "type", "skill");
            // In this item the id is a string and the key is displayName, while the top-level
            // skills array uses a numeric skill_id and display_name.
            JsonElementBuildersKt.put(entry, "id", String.valueOf(skill.getSkillId()));
            JsonElementBuildersKt.put(entry, "name", skill.getName());
            String displayName = skill.getDisplayName();
            if (displayName == null) {
                displayName = skill.getName();
            }
            JsonElementBuildersKt.put(entry, "displayName", displayName);
            JsonElementBuildersKt.put(entry, "scope", skill.getScope());
            richInputContent.add(entry.build());
        }
        List contentItems = CollectionsKt.build(richInputContent);

        Iterable quotes = uiState.getQuotes();
        Collection quoteAttachments = new ArrayList(CollectionsKt.collectionSizeOrDefault(quotes, 10));
        for (Object item : quotes) {
            QuoteItem quote = (QuoteItem) item;
            JsonObjectBuilder entry = new JsonObjectBuilder();
            // The id joins the current epoch milliseconds and the message id; for example, at 1000
            // ms a quote from message m1 gets "att-1000-m1". size is the character length of the
            // selected text.
            JsonElementBuildersKt.put(entry, "id", "att-" + Clock.System.INSTANCE.now().toEpochMilliseconds() + "-" + quote.getMessageId());
            JsonElementBuildersKt.put(entry, "size", quote.getSelectedText().length());
            JsonElementBuildersKt.put(entry, "mime", "text/plain");
            JsonElementBuildersKt.put(entry, "status", "done");
            JsonElementBuildersKt.put(entry, "progress", 100);
            JsonElementBuildersKt.put(entry, "kind", "text");
            JsonElementBuildersKt.put(entry, "name", quote.getSelectedText());
            JsonElementBuildersKt.put(entry, "content", quote.getSelectedText());
            quoteAttachments.add(entry.build());
        }

        Iterable files = uiState.getFiles();
        Collection fileAttachments = new ArrayList(CollectionsKt.collectionSizeOrDefault(files, 10));
        for (Object item : files) {
            CloudFileModel file = (CloudFileModel) item;
            JsonObjectBuilder entry = new JsonObjectBuilder();
            // These keys match the data map of the file params in buildFileEntries, so both views
            // describe a file the same way.
            entry.put("md5", JsonElementKt.JsonPrimitive(file.getFileMd5()));
            entry.put("fsId", JsonElementKt.JsonPrimitive(String.valueOf(file.getFsId())));
            entry.put("sheetRange", JsonElementKt.JsonPrimitive(""));
            entry.put("name", JsonElementKt.JsonPrimitive(file.getFileName()));
            entry.put("remoteUrl", JsonElementKt.JsonPrimitive(file.getPicUrl()));
            entry.put("size", JsonElementKt.JsonPrimitive(file.getSize()));
            entry.put("progress", JsonElementKt.JsonPrimitive(100));
            entry.put("status", JsonElementKt.JsonPrimitive("done"));
            entry.put("mime", JsonElementKt.JsonPrimitive(ChatPayloadBuilderKt.resolveMimeType(file)));
            entry.put("localUrl", JsonElementKt.JsonPrimitive(file.getLocalPicUrl()));
            entry.put("kind", JsonElementKt.JsonPrimitive(MediaKindUtils.getMediaKind(file)));
            entry.put("id", JsonElementKt.JsonPrimitive(Clock.System.INSTANCE.now().toString()));
            fileAttachments.add(entry.build());
        }

        JsonObjectBuilder root = new JsonObjectBuilder();
        Iterable skills = uiState.getSkills();
        ArrayList skillEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(skills, 10));
        for (Object item : skills) {
            EditSkill skill = (EditSkill) item;
            JsonObjectBuilder entry = new JsonObjectBuilder();
            JsonElementBuildersKt.put(entry, "skill_id", skill.getSkillId());
            JsonElementBuildersKt.put(entry, "name", skill.getName());
            String displayName = skill.getDisplayName();
            if (displayName == null) {
                displayName = skill.getName();
            }
            JsonElementBuildersKt.put(entry, "display_name", displayName);
            JsonElementBuildersKt.put(entry, "scope", skill.getScope());
            skillEntries.add(entry.build());
        }
        root.put("skills", new JsonArray(skillEntries));

        Iterable experts = uiState.getExperts();
        ArrayList expertEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(experts, 10));
        for (Object item : experts) {
            ExpertItem expert = (ExpertItem) item;
            JsonObjectBuilder entry = new JsonObjectBuilder();
            JsonElementBuildersKt.put(entry, "skill_id", expert.getSkillId());
            JsonElementBuildersKt.put(entry, "name", expert.getName());
            String displayName = expert.getDisplayName();
            if (displayName == null) {
                displayName = expert.getName();
            }
            JsonElementBuildersKt.put(entry, "display_name", displayName);
            JsonElementBuildersKt.put(entry, "scope", expert.getScope());
            // A null creator, avatar or dark avatar is written as an empty string, so all three
            // keys are always present.
            String creatorUk = expert.getCreatorUk();
            if (creatorUk == null) {
                creatorUk = "";
            }
            JsonElementBuildersKt.put(entry, "creator_uk", creatorUk);
            String avatar = expert.getAvatar();
            if (avatar == null) {
                avatar = "";
            }
            JsonElementBuildersKt.put(entry, "avatar", avatar);
            String darkAvatar = expert.getDarkAvatar();
            if (darkAvatar == null) {
                darkAvatar = "";
            }
            JsonElementBuildersKt.put(entry, "dark_avatar", darkAvatar);
            expertEntries.add(entry.build());
        }
        root.put("experts", new JsonArray(expertEntries));

        Iterable quoteItems = uiState.getQuotes();
        ArrayList quoteEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(quoteItems, 10));
        for (Object item : quoteItems) {
            QuoteItem quote = (QuoteItem) item;
            JsonObjectBuilder entry = new JsonObjectBuilder();
            JsonElementBuildersKt.put(entry, "sessionId", quote.getSessionId());
            JsonElementBuildersKt.put(entry, "messageId", quote.getMessageId());
            JsonElementBuildersKt.put(entry, "selectedText", quote.getSelectedText());
            JsonElementBuildersKt.put(entry, "quoteType", quote.getQuoteType());
            quoteEntries.add(entry.build());
        }
        root.put("quotes", new JsonArray(quoteEntries));

        JsonElementBuildersKt.put(root, "model_name", uiState.getModelName());
        JsonElementBuildersKt.put(root, "model_display_name", uiState.getModelDisplayName());
        String thinkMode = uiState.getThinkId();
        // A null think id is written as "3".
        JsonElementBuildersKt.put(root, "think_mode", thinkMode == null ? "3" : thinkMode);
        root.put("richInputContent", new JsonArray(contentItems));
        // fileInfo lists every quote attachment before every file attachment.
        root.put("fileInfo", new JsonArray(CollectionsKt.plus(quoteAttachments, fileAttachments)));
        return root.build().toString();
    }

    public static final Unit buildMessageJson$lambda$19$lambda$18$lambda$5$lambda$4(DirectoryEntry dirRef, JsonObjectBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$putJsonObject");
        // Fills the nested data object of a dir entry.
        JsonElementBuildersKt.put(builder, "path", dirRef.getPath());
        JsonElementBuildersKt.put(builder, "name", dirRef.getName());
        JsonElementBuildersKt.put(builder, "source", dirRef.getSource());
        return Unit.INSTANCE;
    }

    // Picks the first non-blank extension among name and URLs; falls back to the media type.
    public static final String resolveMimeType(CloudFileModel file) {
        // Candidates are checked in order: file name, local URL, then remote URL. The sequence is
        // lazy, so a later candidate is only parsed if the earlier ones gave a blank extension.
        Iterator iterator = SequencesKt.map(kotlin.collections.ArraysKt.asSequence(new String[]{file.getFileName(), file.getLocalPicUrl(), file.getPicUrl()}), value -> ChatPayloadBuilderKt.extractExtension(value)).iterator();
        Object extension;
        while (true) {
            if (!iterator.hasNext()) {
                extension = null;
                break;
            }
            extension = iterator.next();
            if (!StringsKt.isBlank((String) extension)) {
                break;
            }
        }
        // Example: name "report" has no dot and gives a blank extension; local URL "/x/a.PNG?v=2"
        // gives "png", which maps to image/png. An extension that is missing or not in the table
        // gives null, and the checks below run in the order image, video, audio, then
        // octet-stream.
        String mimeType = mimeTypeForExtension((String) extension);
        if (mimeType == null) {
            FileTypes checker = FileTypes.INSTANCE;
            if (checker.isImageFile(file)) {
                return "image/*";
            }
            if (checker.isVideoFile(file)) {
                return "video/*";
            }
            if (checker.isAudioFile(file)) {
                return "audio/*";
            }
            return "application/octet-stream";
        }
        return mimeType;
    }

    /**
     * Takes the text after the last '.', cuts it at the first '?', and lowercases it in
     * Locale.ROOT. Example: "h/pic.JPG?x=1" gives "JPG?x=1", then "JPG", then "jpg". A value with
     * no dot gives "".
     */
    public static final String extractExtension(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        String extension = StringsKt.substringBefore(StringsKt.substringAfterLast(value, '.', ""), '?', StringsKt.substringAfterLast(value, '.', "")).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
        return extension;
    }

    public static final Unit json$lambda$0(JsonBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        builder.setEncodeDefaults(true);
        builder.setExplicitNulls(false);
        return Unit.INSTANCE;
    }

    /**
     * Keys are exact lowercase strings, which extractExtension already produces. Several aliases
     * share one type, such as jpg, jpeg and jpe. Null or an unlisted extension returns null, which
     * tells resolveMimeType to use its fallbacks.
     */
    public static final String mimeTypeForExtension(String extension) {
        if (extension == null) {
            return null;
        }
        switch (extension) {
            case "3gp":
                return "video/3gpp";
            case "7z":
                return "application/x-7z-compressed";
            case "aac":
                return "audio/aac";
            case "amr":
                return "audio/amr";
            case "apng":
                return "image/apng";
            case "avi":
                return "video/x-msvideo";
            case "avif":
                return "image/avif";
            case "bmp":
                return "image/bmp";
            case "csv":
                return "text/csv";
            case "doc":
                return "application/msword";
            case "docx":
                return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case "f4v":
                return "video/x-f4v";
            case "flac":
                return "audio/x-flac";
            case "flv":
                return "video/x-flv";
            case "gif":
                return "image/gif";
            case "heic":
                return "image/heic";
            case "heif":
                return "image/heif";
            case "htm":
                return "text/html";
            case "html":
                return "text/html";
            case "ico":
                return "image/vnd.microsoft.icon";
            case "jpe":
                return "image/jpeg";
            case "jpeg":
                return "image/jpeg";
            case "jpg":
                return "image/jpeg";
            case "json":
                return "application/json";
            case "m2ts":
                return "video/mp2t";
            case "m3u8":
                return "application/vnd.apple.mpegurl";
            case "m4a":
                return "audio/mp4";
            case "m4v":
                return "video/x-m4v";
            case "md":
                return "text/markdown";
            case "mid":
                return "audio/midi";
            case "midi":
                return "audio/midi";
            case "mkv":
                return "video/x-matroska";
            case "mov":
                return "video/quicktime";
            case "mp3":
                return "audio/mpeg";
            case "mp4":
                return "video/mp4";
            case "mpeg":
                return "video/mpeg";
            case "mpg":
                return "video/mpeg";
            case "ogg":
                return "audio/ogg";
            case "opus":
                return "audio/ogg";
            case "pdf":
                return "application/pdf";
            case "png":
                return "image/png";
            case "ppt":
                return "application/vnd.ms-powerpoint";
            case "pptx":
                return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
            case "rar":
                return "application/vnd.rar";
            case "rm":
                return "application/vnd.rn-realmedia";
            case "rmvb":
                return "application/vnd.rn-realmedia-vbr";
            case "svg":
                return "image/svg+xml";
            case "svgz":
                return "image/svg+xml";
            case "tif":
                return "image/tiff";
            case "tiff":
                return "image/tiff";
            case "ts":
                return "video/mp2t";
            case "txt":
                return "text/plain";
            case "wav":
                return "audio/wav";
            case "webm":
                return "video/webm";
            case "webp":
                return "image/webp";
            case "wma":
                return "audio/x-ms-wma";
            case "wmv":
                return "video/x-ms-wmv";
            case "xls":
                return "application/vnd.ms-excel";
            case "xlsx":
                return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            case "xml":
                return "application/xml";
            case "zip":
                return "application/zip";
            default:
                return null;
        }
    }
}
