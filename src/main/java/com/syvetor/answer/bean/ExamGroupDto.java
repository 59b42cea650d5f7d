package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;
import java.util.Map;

import unnamed.StringDecoder;

/**
 * 题集：常用地址 commonUrls 与题目列表 exams
 */
@Keep
public class ExamGroupDto {

    @JSONField(name = "commonUrls")//@JSONField( name="<名称>",... )自定义对应的json key
    public Map<String, String> commonUrls;

    @JSONField(name = "exams")
    public List<Exam> exams;

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + commonUrls
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + exams + "}";
    }

    public static class Exam {

        @JSONField(name = "examId")
        public int examId;

        @JSONField(name = "question")
        public String question;

        @JSONField(name = "answerVos")
        public List<AnswerOption> answerOptions;

        @JSONField(name = "coverUrl")
        public String coverUrl;

        @JSONField(name = "playUrl")
        public String playUrl;

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{}) + answerOptions + StringDecoder.decode(new byte[]{}, new byte[]{}) + coverUrl
                    + "'" + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + examId + StringDecoder.decode(new byte[]{}, new byte[]{}) + playUrl
                    + "'" + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + question + "'}";
        }
    }

    public static class AnswerOption {

        @JSONField(name = "correct")
        public boolean correct;

        @JSONField(name = "answerName")
        public String answerName;

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + answerName + "'"
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + correct + "}";
        }
    }
}
