// Stand-in for the one-key login SDK's log record: its type (the report level), content (a JSON
// object's text), flag and the id RecordStore gives it.
package newhome;

public final class LogRequest {
    private long id;
    private int type;
    private String content;
    private int flag;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
