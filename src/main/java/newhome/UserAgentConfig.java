package newhome;

public final class UserAgentConfig {
    public String agent;

    public UserAgentConfig(String agent) {
        x27.i(agent, "agent");
        this.agent = agent;
    }

    public final String getAgent() {
        return this.agent;
    }

    public final void setAgent(String str) {
        x27.i(str, "<set-?>");
        this.agent = str;
    }

    /**
     * When bit 0 of i is set, agent was omitted and "Ktor http-client" is used. marker is ignored.
     */
    public UserAgentConfig(String str, int i, j62 marker) {
        this((i & 1) != 0 ? "Ktor http-client" : str);
    }
}
