// Stand-in for consent SDK controller: called members only.
package consentstate;

public class ConsentController {
}
