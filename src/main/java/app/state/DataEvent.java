/*
 * Final subclass of b0_2 holding one tb_2 payload, set at construction.
 */
package app.state;

public final class DataEvent extends b0_2 {
	public final tb_2 payload;

	public DataEvent(tb_2 payload) {
		this.payload = payload;
	}
}
