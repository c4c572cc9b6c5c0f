// Stand-in for Minecraft's CompoundNBT: named tags; numbers and strings are kept as plain values.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
	private final Map<String, Object> map = new LinkedHashMap<>();

	public INBT func_218657_a(String key, INBT value) {
		map.put(key, value);
		return value;
	}

	public INBT func_74781_a(String key) {
		Object value = map.get(key);
		return value instanceof INBT ? (INBT) value : null;
	}

	public boolean func_74764_b(String key) {
		return map.containsKey(key);
	}

	public void func_74778_a(String key, String value) {
		map.put(key, value);
	}

	public String func_74779_i(String key) {
		Object value = map.get(key);
		return value instanceof String ? (String) value : "";
	}

	public void func_74768_a(String key, int value) {
		map.put(key, value);
	}

	public int func_74762_e(String key) {
		Object value = map.get(key);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public void func_74774_a(String key, byte value) {
		map.put(key, value);
	}

	public byte func_74771_c(String key) {
		return (byte) func_74762_e(key);
	}

	public CompoundNBT func_74775_l(String key) {
		Object value = map.get(key);
		return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
	}

	/**
	 * The type argument is ignored here; Minecraft gives an empty list when the stored list holds
	 * another tag type.
	 */
	public ListNBT func_150295_c(String key, int type) {
		Object value = map.get(key);
		return value instanceof ListNBT ? (ListNBT) value : new ListNBT();
	}

	@Override
	public String toString() {
		return map.toString();
	}
}
