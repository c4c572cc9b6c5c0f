// Stand-in for Forge's ModList: scans, with ASM, the classes of each classpath root that holds META-INF/mods.toml.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	private static ModList instance;
	private final List<ModFileScanData> scanData = new ArrayList<>();

	public static synchronized ModList get() {
		if (instance == null)
			instance = new ModList();
		return instance;
	}

	private ModList() {
		try {
			for (URL url : Collections.list(ModList.class.getClassLoader().getResources("META-INF/mods.toml"))) {
				ModFileScanData data = new ModFileScanData();
				if (url.getProtocol().equals("jar")) {
					String jar = url.getPath().substring("file:".length(), url.getPath().indexOf("!/"));
					try (FileSystem fs = FileSystems.newFileSystem(Paths.get(jar), (ClassLoader) null)) {
						scan(fs.getPath("/"), data);
					}
				} else {
					scan(Paths.get(url.toURI()).getParent().getParent(), data);
				}
				scanData.add(data);
			}
		} catch (Exception e) {
			throw new RuntimeException("Mod scan failed", e);
		}
	}

	public List<ModFileScanData> getAllScanData() {
		return scanData;
	}

	private static void scan(Path root, ModFileScanData data) throws IOException {
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator)
				try (InputStream in = Files.newInputStream(file)) {
					new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
						Type clazz;

						@Override
						public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
							clazz = Type.getObjectType(name);
						}

						@Override
						public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
							return collect(descriptor, "");
						}

						// Annotations on methods are not recorded here, though Forge's scan
						// records them.
						@Override
						public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
							return new FieldVisitor(Opcodes.ASM9) {
								@Override
								public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
									return collect(annotation, name);
								}
							};
						}

						AnnotationVisitor collect(String descriptor, String member) {
							Map<String, Object> values = new HashMap<>();
							data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), clazz, member, values));
							// Only plain values are kept; enum and array values, which Forge's
							// scan records, are dropped here.
							return new AnnotationVisitor(Opcodes.ASM9) {
								@Override
								public void visit(String name, Object value) {
									values.put(name, value);
								}
							};
						}
					}, ClassReader.SKIP_CODE);
				}
		}
	}
}
