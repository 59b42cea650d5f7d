/*
 * Holds one entry as public fields that fastjson maps to and from JSON through explicit @JSONField
 * names. The JSON name differs from the field name for finished (isFinished) and tubeDetailParam
 * (kSTubeDetailParam). copyOf builds a new holder with the same values, and toString joins every
 * field into one line.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Has only the implicit no-arg constructor, which copyOf uses.
 */
public class TubeInfo {

    /**
     * 作者ID
     */
    @JSONField(name = "authorId")
    public String authorId;
    /**
     * 作者名字
     */
    @JSONField(name = "authorName")
    public String authorName;
    /**
     * 短剧ID
     */
    @JSONField(name = "tubeId")
    public long tubeId;

    /**
     * 短剧名称
     */
    @JSONField(name = "tubeName")
    public String tubeName;

    /**
     * 剧总集数
     */
    @JSONField(name = "totalEpisodeCount")
    public int totalEpisodeCount;
    /**
     * 播放次数
     */
    @JSONField(name = "playCount")
    public long playCount;

    /**
     * 封面Url
     */
    @JSONField(name = "coverUrl")
    public String coverUrl;

    /** 是否已完结 */
    @JSONField(name = "isFinished")
    public boolean finished;

    /**
     * 免费的节目数
     */
    @JSONField(name = "freeEpisodeCount")
    public int freeEpisodeCount;

    /**
     * 已解锁的集数
     */
    @JSONField(name = "unlockEpisodeCount")
    public int unlockEpisodeCount;

    /**
     * 保存的 详情请求参数
     */
    @JSONField(name = "kSTubeDetailParam" )
    public Object tubeDetailParam;

    @Override
    public String toString() {
        // String fields are followed by an apostrophe and numeric or boolean fields are not. The
        // text closes with a brace after tubeDetailParam, whose own toString is used and which
        // prints null when unset.
        return StringDecoder.decode( new byte[]{},  new byte[]{}) + authorId + '\'' +
                StringDecoder.decode( new byte[]{},  new byte[]{}) + authorName + '\'' +
                StringDecoder.decode( new byte[]{},  new byte[]{}) + tubeId +
                StringDecoder.decode( new byte[]{},  new byte[]{}) + tubeName + '\'' +
                StringDecoder.decode( new byte[]{},  new byte[]{}) + totalEpisodeCount +
                StringDecoder.decode( new byte[]{},  new byte[]{}) + playCount +
                StringDecoder.decode( new byte[]{},  new byte[]{}) + coverUrl + '\'' +
                StringDecoder.decode( new byte[]{},  new byte[]{}) + finished +
                StringDecoder.decode( new byte[]{},  new byte[]{}) + freeEpisodeCount +
                StringDecoder.decode( new byte[]{},  new byte[]{}) + unlockEpisodeCount +
                StringDecoder.decode( new byte[]{},  new byte[]{}) + tubeDetailParam +

                '}';
    }

    /**
     * Shallow copy: strings are immutable and primitives are copied by value, but tubeDetailParam
     * is the same object in both holders, so changing it through one shows in the other. A null
     * argument throws NullPointerException at the first read.
     */
    public static TubeInfo copyOf(TubeInfo tubeInfo) {
        TubeInfo newTubeInfo = new TubeInfo();
        newTubeInfo.authorId = tubeInfo.authorId;
        newTubeInfo.authorName = tubeInfo.authorName;
        newTubeInfo.tubeId = tubeInfo.tubeId;
        newTubeInfo.tubeName = tubeInfo.tubeName;
        newTubeInfo.totalEpisodeCount = tubeInfo.totalEpisodeCount;
        newTubeInfo.playCount = tubeInfo.playCount;
        newTubeInfo.coverUrl = tubeInfo.coverUrl;
        newTubeInfo.finished = tubeInfo.finished;
        newTubeInfo.freeEpisodeCount = tubeInfo.freeEpisodeCount;
        newTubeInfo.unlockEpisodeCount = tubeInfo.unlockEpisodeCount;
        newTubeInfo.tubeDetailParam = tubeInfo.tubeDetailParam;
        return newTubeInfo;
    }
}
