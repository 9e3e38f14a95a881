// Stand-in for consent SDK configuration: called members only.
package consent;

public class ConsentConfig {
}
