// Stand-in for consent SDK host: called members only.
package consentstate;

public class ConsentHost {
}
