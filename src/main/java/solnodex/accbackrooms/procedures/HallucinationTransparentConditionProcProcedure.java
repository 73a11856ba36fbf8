/*
 * Always returns true; it takes no inputs, so its condition never fails.
 */
package solnodex.accbackrooms.procedures;

public class HallucinationTransparentConditionProcProcedure {
	public static boolean execute() {
		return true;
	}
}
