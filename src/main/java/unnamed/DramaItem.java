/*
 * Drama record mapped to JSON with fastjson: each field is bound to an explicit key through
 * @JSONField. copy makes a shallow duplicate that restarts playback progress, and toString renders
 * the fields as text.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 影视剧
 */
public class DramaItem {
    /**
     * Status values; a new instance starts as STATUS_INACTIVE unless JSON supplies a status.
     */
    public static final int STATUS_ACTIVE = 1, STATUS_INACTIVE = 0;
    @JSONField(name = "id")
    public long dramaId;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "coverImage")
    public String coverImage;
    @JSONField(name = "status")
    public int status = STATUS_INACTIVE;
    @JSONField(name = "total")
    public int total;
    /**
     * Current position starts at 1, not 0, both for new instances and for copies.
     */
    @JSONField(name = "current")
    public int current = 1;
    @JSONField(name = "type")
    public String type;
    @JSONField(name = "desc")
    public String desc;
    @JSONField(name = "scriptName")
    public String scriptName;
    @JSONField(name = "scriptAuthor")
    public String scriptAuthor;
    /**
     * Held as a plain Object, so whatever value is bound here is kept as is; copy shares the same
     * reference rather than duplicating it.
     */
    @JSONField(name = "csjDPDrama")
    public Object csjDPDrama;

    /**
     * Shallow copy: strings and csjDPDrama are shared references, and current is reset to 1
     * whatever the source holds (source current 5 gives copy current 1). A null argument throws a
     * NullPointerException.
     */
    public static DramaItem copy(DramaItem dramaItem) {
        DramaItem dramaItem1 = new DramaItem();
        dramaItem1.dramaId = dramaItem.dramaId;
        dramaItem1.title = dramaItem.title;
        dramaItem1.coverImage = dramaItem.coverImage;
        dramaItem1.status = dramaItem.status;
        dramaItem1.total = dramaItem.total;
        dramaItem1.current = 1;
        dramaItem1.type = dramaItem.type;
        dramaItem1.desc = dramaItem.desc;
        dramaItem1.scriptName = dramaItem.scriptName;
        dramaItem1.scriptAuthor = dramaItem.scriptAuthor;
        dramaItem1.csjDPDrama = dramaItem.csjDPDrama;
        return dramaItem1;
    }

    /**
     * String fields are each followed by a closing quote and numeric fields are not; the result
     * ends with a closing brace.
     */
    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + dramaId +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + title + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + coverImage + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + status +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + total +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + current +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + type + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + desc + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + scriptName + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + scriptAuthor + '\'' +
                '}';
    }
}
