/*
 * Stand-in for JPush's JPushMessage: the answer to an alias or tag operation.
 */
package cn.jpush.android.api;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class JPushMessage implements Serializable {
    static final int ALIAS = 1;
    static final int TAGS = 2;

    final int kind;
    private final int sequence;
    private final String alias;
    private final HashSet<String> tags;

    JPushMessage(int kind, int sequence, String alias, Set<String> tags) {
        this.kind = kind;
        this.sequence = sequence;
        this.alias = alias;
        this.tags = tags == null ? null : new HashSet<>(tags);
    }

    public int getSequence() {
        return sequence;
    }

    /**
     * Always 0 (success) here; real JPush reports each operation's error code.
     */
    public int getErrorCode() {
        return 0;
    }

    public String getAlias() {
        return alias;
    }

    public Set<String> getTags() {
        return tags;
    }

    public boolean isAlias() {
        return kind == ALIAS;
    }
}
