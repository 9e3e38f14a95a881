// Stand-in for a player UI library's session state.
package session;

public class SessionState {
}
