// Stand-in for Minecraft's AdvancementProgress: done when each requirement has one of its criteria obtained.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final Set<String> criteria = new LinkedHashSet<>(), obtained = new LinkedHashSet<>();
	private String[][] requirements = new String[0][];

	/**
	 * Only adds criteria; Minecraft's update also drops criteria missing from the new set.
	 */
	public void func_192099_a(Set<String> criteria, String[][] requirements) {
		this.criteria.addAll(criteria);
		this.requirements = requirements;
	}

	public boolean func_192105_a() {
		if (requirements.length == 0)
			return false;
		for (String[] requirement : requirements) {
			boolean met = false;
			for (String criterion : requirement)
				met |= obtained.contains(criterion);
			if (!met)
				return false;
		}
		return true;
	}

	public Iterable<String> func_192107_d() {
		List<String> remaining = new ArrayList<>(criteria);
		remaining.removeAll(obtained);
		return remaining;
	}

	public boolean func_192109_a(String criterion) {
		return criteria.contains(criterion) && obtained.add(criterion);
	}
}
