// Stand-in for the Snowfall library's Snowflake: i = shouldRecycleFalling.
package cf;

public class c_2 {
    public boolean i;
}
