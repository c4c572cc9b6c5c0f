/*
 * Finds, builds and orders the mod's elements and holds what they contribute. The constructor
 * walks the loader's annotation scan data for classes marked with ModElement.Tag and builds each
 * one through its constructor that takes this object. It then sorts the list by sortid, and only
 * after that calls initElements on each element, where elements append suppliers to the shared
 * block, item and entity lists. It also hands out consecutive message ids on the mod's channel.
 */
package norsalor;

import org.objectweb.asm.Type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class ExperimentalModModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();
	/**
	 * Message ids are taken while elements are being constructed, which happens in scan order
	 * before the sort, so sortid has no effect on which id a message gets.
	 */
	private int messageID = 0;

	public ExperimentalModModElements() {
		Type tagType = Type.getType(ModElement.Tag.class);
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData()) {
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
					if (annotationData.getAnnotationType().equals(tagType)) {
						// A tagged class that does not extend ModElement is skipped silently. One
						// that does must have a public constructor taking this type, or loading
						// fails below.
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						if (ModElement.class.isAssignableFrom(clazz))
							elements.add((ModElement) clazz.getConstructor(ExperimentalModModElements.class).newInstance(this));
					}
				}
			}
		} catch (ReflectiveOperationException e) {
			// Any reflective failure aborts construction of the whole registry, including an
			// exception thrown inside an element constructor.
			throw new RuntimeException("Failed to load mod elements", e);
		}
		// Sorts by ascending sortid, and the sort is stable, so ties keep scan order; Chopper (20)
		// and Hunter (21) come before the screens (400 to 404).
		Collections.sort(elements);
		// Runs after the sort, so contributions land in the shared lists, and are later
		// registered, in sortid order.
		elements.forEach(ModElement::initElements);
	}

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Post-increment: the first registered message gets id 0, the next 1, and so on.
		ExperimentalModMod.PACKET_HANDLER.registerMessage(messageID++, messageType, encoder, decoder, messageConsumer);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final ExperimentalModModElements elements;
		protected final int sortid;

		public ModElement(ExperimentalModModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Uses Integer.compare rather than subtraction, so extreme sortid values cannot
			// overflow into the wrong sign.
			return Integer.compare(this.sortid, other.sortid);
		}
	}
}
