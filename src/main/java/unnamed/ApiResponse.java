/*
 * Holds a flat set of response attributes (text fields, numeric codes, timestamps, flags and
 * doubles) behind one setter and getter per field, plus a few methods that derive values from
 * those fields. Every method reads the system clock before and after its work and, when the
 * difference exceeds a fixed constant, prints that difference joined with the text returned by
 * StringDecoder.decode. applyStatusCode writes errorCode and then picks phase from the same code,
 * so the final phase depends on the order of calls among applyStatusCode, setErrorCode and
 * setPhase. getDuration and getElapsedTime compute their spans from startTime on every read, so
 * the time fields can be set in any order. No method validates its input or synchronises access to
 * the fields.
 */
package unnamed;

public class ApiResponse {

    private String body;
    private String message;
    /**
     * statusCode changes only through setStatusCode. applyStatusCode leaves it alone and writes
     * errorCode instead, so the two codes can hold different values at the same time.
     */
    private int statusCode;
    private String token;
    /**
     * Boxed Boolean, so it has three states: true, false, and null. It stays null until setValid
     * is called, and getValid hands back whichever of the three is stored.
     */
    private Boolean valid;
    /**
     * Written by setErrorCode and, through it, by applyStatusCode. Reading or writing it here
     * never recomputes phase by itself.
     */
    private int errorCode;
    private String hint;
    /**
     * Boxed Long so that null can mean no stop time. getElapsedTime checks for that null and
     * returns -1 instead of computing a span.
     */
    private Long stopTime;
    private double score;
    private String key;
    private String name;
    private int level;
    private double rate;
    private boolean active;
    private boolean ready;
    private String detail;
    private int priority;
    private String address;
    private String reason;
    /**
     * endTime and startTime are plain longs that start at 0, so getDuration subtracts them even
     * when one was never set. For example, startTime 1000 with endTime unset gives -1000.
     */
    private long endTime;
    private String url;
    private int kind;
    private double weight;
    private String label;
    private String source;
    private int count;
    private long startTime;
    private long createdAt;
    private int limit;
    private String title;
    private int retryCount;
    private String description;
    private String tag;
    private int offset;
    /**
     * After applyStatusCode, phase is always one of 1, 2, 3 or 4. setPhase, however, stores any
     * int unchecked.
     */
    private int phase;

    /**
     * LEVEL_ONE, SLOT_TWO, LEVEL_THREE and LEVEL_FOUR hold 1, 2, 3 and 4, the phase values
     * applyStatusCode assigns.
     */
    private static final int LEVEL_FOUR = 4;

    private static final int SLOT_TWO = 2;

    private static final int LEVEL_ONE = 1;

    public static final int CODE_FOUR = 4;

    private static final int LEVEL_THREE = 3;

    public static final int CODE_THREE = 3;

    /**
     * Public alias of the private LEVEL_FOUR, both 4. This is the phase given to every code that
     * none of the other branches in applyStatusCode names.
     */
    public static final int SLOT_FOUR = LEVEL_FOUR;

    public static final int CODE_ONE = 1;

    public static final int CODE_TWO = 2;

    public static final int LEVEL_TWO = 2;

    /**
     * formatCode checks for -2 and -1 before it falls back to plain decimal text.
     */
    public static final int SENTINEL_MINUS_TWO = -2;

    public static final int SENTINEL_MINUS_ONE = -1;

    public void setValid(Boolean valid) {
        // start is read before the field access and elapsed after it. Only when elapsed is greater
        // than the long constant does the method print elapsed followed by the decoded text. Each
        // accessor below repeats this wrapper around its single field read or write.
        long start = System.currentTimeMillis();
        // Accepts null, which getValid later returns unchanged. A caller that unboxes that result
        // into a boolean gets a NullPointerException.
        this.valid = valid;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public void setSource(String source) {
        long start = System.currentTimeMillis();
        this.source = source;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public long getCreatedAt() {
        long start = System.currentTimeMillis();
        // The field is copied into a local before the timing check, so the value returned is the
        // one read at this point.
        long createdAt = this.createdAt;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return createdAt;
    }

    public void setKey(String key) {
        long start = System.currentTimeMillis();
        this.key = key;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public String getTitle() {
        long start = System.currentTimeMillis();
        String title = this.title;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return title;
    }

    public int getPhase() {
        long start = System.currentTimeMillis();
        int phase = this.phase;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return phase;
    }

    public void setStatusCode(int statusCode) {
        long start = System.currentTimeMillis();
        // Changes only statusCode. errorCode and phase keep their values, so phase reflects only
        // the last call to applyStatusCode or setPhase.
        this.statusCode = statusCode;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public boolean isActive() {
        long start = System.currentTimeMillis();
        boolean active = this.active;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return active;
    }

    public void setHint(String hint) {
        long start = System.currentTimeMillis();
        this.hint = hint;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    // Stores the code as error code and derives the phase from it
    public void applyStatusCode(int code) {
        long start = System.currentTimeMillis();
        // errorCode is written first and for every input, so codes that no branch below names,
        // such as 404 or 508, are still stored.
        setErrorCode(code);
        // Phase 1 covers exactly 501, 502, 503, 504, 506 and 507. For example, 503 gives phase 1,
        // while 500, 505 and 508 fall through this test.
        if (code == 503 || code == 501 || code == 502 || code == 504 || code == 507 || code == 506) {
            setPhase(LEVEL_ONE);
        } else if (code == 500 || code == 509 || code == 505) {
            setPhase(SLOT_TWO);
        } else if (code >= 1000) {
            setPhase(LEVEL_THREE);
        } else {
            setPhase(SLOT_FOUR);
        }
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602235L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public String getMessage() {
        long start = System.currentTimeMillis();
        String message = this.message;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return message;
    }

    public String getBody() {
        long start = System.currentTimeMillis();
        String body = this.body;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return body;
    }

    public String getTag() {
        long start = System.currentTimeMillis();
        String tag = this.tag;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return tag;
    }

    public void setRate(double rate) {
        long start = System.currentTimeMillis();
        this.rate = rate;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public void setEndTime(long endTime) {
        long start = System.currentTimeMillis();
        // Only getDuration reads endTime. getElapsedTime uses stopTime instead, so the two spans
        // can disagree for the same startTime.
        this.endTime = endTime;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public int getPriority() {
        long start = System.currentTimeMillis();
        int priority = this.priority;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return priority;
    }

    public String getReason() {
        long start = System.currentTimeMillis();
        String reason = this.reason;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return reason;
    }

    public double getWeight() {
        long start = System.currentTimeMillis();
        double weight = this.weight;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return weight;
    }

    public int getStatusCode() {
        long start = System.currentTimeMillis();
        // Returns the value last passed to setStatusCode, or 0 if it was never set. It is
        // independent of getErrorCode.
        int statusCode = this.statusCode;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return statusCode;
    }

    public void setTitle(String title) {
        long start = System.currentTimeMillis();
        this.title = title;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public int getKind() {
        long start = System.currentTimeMillis();
        int kind = this.kind;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return kind;
    }

    public String getDetail() {
        long start = System.currentTimeMillis();
        String detail = this.detail;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return detail;
    }

    /**
     * Turns an int into text without reading or writing any field of this object.
     */
    public String formatCode(int code) {
        long start = System.currentTimeMillis();
        // For -2, the returned text comes from StringDecoder.decode rather than from the number
        // itself.
        if (code == SENTINEL_MINUS_TWO) {
            String text = StringDecoder.decode(new byte[] {}, new byte[] {});
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1711078602235L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return text;
        } else if (code == SENTINEL_MINUS_ONE) {
            String text = String.valueOf(SENTINEL_MINUS_ONE);
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1711078602235L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return text;
        } else {
            // Any other int becomes its decimal form. For example, 503 gives "503" and -7 gives
            // "-7".
            String text = String.valueOf(code);
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1711078602235L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return text;
        }
    }

    public void setName(String name) {
        long start = System.currentTimeMillis();
        this.name = name;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public void setLevel(int level) {
        long start = System.currentTimeMillis();
        // level is stored as given. It has no link to phase, even though some of the phase
        // constants carry LEVEL names.
        this.level = level;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602235L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public void setTag(String tag) {
        long start = System.currentTimeMillis();
        this.tag = tag;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public String getKey() {
        long start = System.currentTimeMillis();
        String key = this.key;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return key;
    }

    public String getName() {
        long start = System.currentTimeMillis();
        String name = this.name;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return name;
    }

    public String getToken() {
        long start = System.currentTimeMillis();
        String token = this.token;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return token;
    }

    public void setReady(boolean ready) {
        long start = System.currentTimeMillis();
        // ready and active are separate primitive flags, both false until set. No method here
        // combines them.
        this.ready = ready;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public void setKind(int kind) {
        long start = System.currentTimeMillis();
        this.kind = kind;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public Long getStopTime() {
        long start = System.currentTimeMillis();
        // Returns null when no stop time was ever set, or after setStopTime(null).
        Long stopTime = this.stopTime;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return stopTime;
    }

    public void setBody(String body) {
        long start = System.currentTimeMillis();
        this.body = body;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public double getScore() {
        long start = System.currentTimeMillis();
        double score = this.score;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return score;
    }

    public void setAddress(String address) {
        long start = System.currentTimeMillis();
        this.address = address;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public int getLevel() {
        long start = System.currentTimeMillis();
        int level = this.level;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return level;
    }

    public String getUrl() {
        long start = System.currentTimeMillis();
        String url = this.url;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return url;
    }

    public int getErrorCode() {
        long start = System.currentTimeMillis();
        // Reflects whichever came last: a setErrorCode call or an applyStatusCode call.
        int errorCode = this.errorCode;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return errorCode;
    }

    public String getAddress() {
        long start = System.currentTimeMillis();
        String address = this.address;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return address;
    }

    public void setStartTime(long startTime) {
        long start = System.currentTimeMillis();
        // startTime is the shared base of getDuration and getElapsedTime, so changing it shifts
        // both results by the same amount.
        this.startTime = startTime;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public long getStartTime() {
        long start = System.currentTimeMillis();
        long startTime = this.startTime;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return startTime;
    }

    public void setCount(int count) {
        long start = System.currentTimeMillis();
        this.count = count;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public void setErrorCode(int errorCode) {
        long start = System.currentTimeMillis();
        // Calling this directly leaves phase at its previous value. Only applyStatusCode updates
        // errorCode and phase together.
        this.errorCode = errorCode;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public void setUrl(String url) {
        long start = System.currentTimeMillis();
        this.url = url;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602235L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public void setReason(String reason) {
        long start = System.currentTimeMillis();
        this.reason = reason;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public int getOffset() {
        long start = System.currentTimeMillis();
        int offset = this.offset;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return offset;
    }

    public String getLabel() {
        long start = System.currentTimeMillis();
        String label = this.label;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return label;
    }

    /**
     * Computes the span on every call, so later changes to startTime or endTime show up on the
     * next read.
     */
    public long getDuration() {
        long start = System.currentTimeMillis();
        // Plain long subtraction with no range check. For example, start 1000 and end 1500 give
        // 500, an end before the start gives a negative span, and extreme values wrap around.
        long duration = endTime - startTime;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602235L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return duration;
    }

    public int getRetryCount() {
        long start = System.currentTimeMillis();
        int retryCount = this.retryCount;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return retryCount;
    }

    public void setCreatedAt(long createdAt) {
        long start = System.currentTimeMillis();
        // createdAt is only stored and returned. Neither getDuration nor getElapsedTime uses it.
        this.createdAt = createdAt;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public void setDescription(String description) {
        long start = System.currentTimeMillis();
        this.description = description;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602235L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public void setPhase(int phase) {
        long start = System.currentTimeMillis();
        // Overrides whatever phase applyStatusCode derived. The next applyStatusCode call
        // overwrites this value in turn.
        this.phase = phase;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public void setPriority(int priority) {
        long start = System.currentTimeMillis();
        this.priority = priority;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public void setMessage(String message) {
        long start = System.currentTimeMillis();
        this.message = message;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602235L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public String getHint() {
        long start = System.currentTimeMillis();
        String hint = this.hint;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return hint;
    }

    public String getSource() {
        long start = System.currentTimeMillis();
        String source = this.source;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return source;
    }

    public void setStopTime(Long stopTime) {
        long start = System.currentTimeMillis();
        // Passing null makes getElapsedTime return -1 again until a non-null stop time is set.
        this.stopTime = stopTime;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public int getCount() {
        long start = System.currentTimeMillis();
        int count = this.count;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return count;
    }

    public void setLabel(String label) {
        long start = System.currentTimeMillis();
        this.label = label;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public long getEndTime() {
        long start = System.currentTimeMillis();
        long endTime = this.endTime;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return endTime;
    }

    public boolean isReady() {
        long start = System.currentTimeMillis();
        boolean ready = this.ready;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return ready;
    }

    /**
     * Stored as given, including negative values, NaN or infinities. Nothing here clamps or checks
     * it.
     */
    public void setWeight(double weight) {
        long start = System.currentTimeMillis();
        this.weight = weight;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public void setLimit(int limit) {
        long start = System.currentTimeMillis();
        // limit, offset and count are stored independently. No method here compares them with one
        // another.
        this.limit = limit;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public int getLimit() {
        long start = System.currentTimeMillis();
        int limit = this.limit;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return limit;
    }

    public void setScore(double score) {
        long start = System.currentTimeMillis();
        this.score = score;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public void setOffset(int offset) {
        long start = System.currentTimeMillis();
        this.offset = offset;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public long getElapsedTime() {
        long start = System.currentTimeMillis();
        // The null check has to come before the subtraction, because unboxing a null stopTime
        // would throw a NullPointerException.
        if (stopTime != null) {
            // stopTime is unboxed for the subtraction. For example, stopTime 2500 and startTime
            // 1000 give 1500. A real span of -1, as when stopTime is one below startTime, returns
            // the same value as the unset case.
            long result = stopTime - startTime;
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1711078602235L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return result;
        }
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602235L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        // -1 is returned only when stopTime is null.
        return -1;
    }

    public void setDetail(String detail) {
        long start = System.currentTimeMillis();
        this.detail = detail;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public Boolean getValid() {
        long start = System.currentTimeMillis();
        // May be null, as setValid allows it and nothing here sets a default.
        Boolean valid = this.valid;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return valid;
    }

    public double getRate() {
        long start = System.currentTimeMillis();
        double rate = this.rate;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return rate;
    }

    public String getDescription() {
        long start = System.currentTimeMillis();
        String description = this.description;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return description;
    }

    public void setRetryCount(int retryCount) {
        long start = System.currentTimeMillis();
        // Stored as given. No method here increments it or compares it with limit.
        this.retryCount = retryCount;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public void setToken(String token) {
        long start = System.currentTimeMillis();
        this.token = token;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public void setActive(boolean active) {
        long start = System.currentTimeMillis();
        // Read back only by isActive. No other method here consults it.
        this.active = active;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711078602236L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

}
