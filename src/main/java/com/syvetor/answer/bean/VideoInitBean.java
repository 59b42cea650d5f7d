package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import unnamed.StringDecoder;

/**
 * answer视频配置
 *
 * gameType 标志是激励还是宝箱：0：激励  1：宝箱  2: 激励+宝箱 3: 挑战
 */


@Keep
public class VideoInitBean {

    public static final int GAME_TYPE_EXCITATION = 0;
    public static final int GAME_TYPE_TREASURE_BOX = 1;
    public static final int GAME_TYPE_EXCITATION_TREASURE_BOX = 2;
    public static final int GAME_TYPE_CHALLENGE = 3;

    @JSONField(name = "active")
    public boolean active;

    @JSONField(name = "height")
    public int height;

    @JSONField(name = "correctTotal")
    public int correctTotal;

    @JSONField(name = "answerExamTotal")
    public int answerExamTotal;

    @JSONField(name = "adVideoStart")
    public int adVideoStart;

    @JSONField(name = "adVideoInterval")
    public int adVideoInterval;

    @JSONField(name = "adIconUrl")
    public String adIconUrl;

    @JSONField(name = "adBoxIconUrl")
    public String adBoxIconUrl;

    @JSONField(name = "answerBottom")
    public int answerBottom;

    @JSONField(name = "answerAdInterval")
    public int answerAdInterval;

    @JSONField(name = "answerTimeoutSec")
    public long answerTimeoutSec;

    @JSONField(name = "challengeExamTotal")
    public int challengeExamTotal;

    @JSONField(name = "examGroupInfo")
    public ExamGroupDto examGroupInfo;

    @JSONField(name = "gameType")
    public int gameType;

    @JSONField(name = "adVideoIntervalTime")
    public int adVideoIntervalTime;

    @JSONField(name = "adBoxStart")
    public int adBoxStart;

    @JSONField(name = "adBoxInterval")
    public int adBoxInterval;

    @JSONField(name = "canSkipReward")
    public boolean canSkipReward;

    @JSONField(name = "withdrawGuide")
    public int withdrawGuide;

    @JSONField(name = "questionViewTip")
    public String questionViewTip;

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + active + StringDecoder.decode(new byte[]{}, new byte[]{}) + height
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + correctTotal + StringDecoder.decode(new byte[]{},
                new byte[]{}) + answerExamTotal + StringDecoder.decode(new byte[]{},
                new byte[]{}) + adVideoStart + StringDecoder.decode(new byte[]{},
                new byte[]{}) + adVideoInterval + StringDecoder.decode(new byte[]{}, new byte[]{})
                + adIconUrl + "'" + StringDecoder.decode(new byte[]{}, new byte[]{}) + adBoxIconUrl + "'"
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + answerBottom + StringDecoder.decode(new byte[]{},
                new byte[]{}) + answerAdInterval + StringDecoder.decode(new byte[]{},
                new byte[]{}) + answerTimeoutSec + StringDecoder.decode(new byte[]{},
                new byte[]{}) + challengeExamTotal + StringDecoder.decode(new byte[]{},
                new byte[]{}) + examGroupInfo + StringDecoder.decode(new byte[]{}, new byte[]{}) + gameType
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adVideoIntervalTime
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + adBoxStart + StringDecoder.decode(new byte[]{},
                new byte[]{}) + adBoxInterval + StringDecoder.decode(new byte[]{},
                new byte[]{}) + canSkipReward + StringDecoder.decode(new byte[]{},
                new byte[]{}) + withdrawGuide + StringDecoder.decode(new byte[]{},
                new byte[]{}) + questionViewTip + "'}";
    }
}
