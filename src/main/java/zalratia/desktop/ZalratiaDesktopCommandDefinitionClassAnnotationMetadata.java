/*
 * Holds the class-level annotation metadata for the desktop command and makes sure default
 * attribute values exist for the picocli Command, Groovy Slf4j and GroovyASTTransformationClass
 * annotations. The static block runs once when the class is first initialised, before any instance
 * is built, and registers each set of defaults only if none is registered yet. The constructor
 * passes the base class five maps in order: declared annotations, declared stereotypes, all
 * stereotypes, all annotations, and annotations by stereotype. The loadClassValue helpers wrap
 * each annotation or strategy class, falling back to a name-only value when the class cannot be
 * loaded.
 */
package zalratia.desktop;

import static io.micronaut.core.annotation.AnnotationUtil.internListOf;
import static io.micronaut.core.annotation.AnnotationUtil.internMapOf;

import groovy.util.logging.Slf4j;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

import org.codehaus.groovy.transform.GroovyASTTransformationClass;

import picocli.CommandLine;

/**
 * Metadata for ZalratiaDesktopCommand: declared annotations, stereotypes and the
 * annotation-to-stereotype mapping, plus library defaults for each annotation type it uses.
 */
class ZalratiaDesktopCommandDefinitionClassAnnotationMetadata extends DefaultAnnotationMetadata {
	static {
		// The guard is keyed by annotation name, so defaults that something else already
		// registered for Command are left as they are.
		if(!areAnnotationDefaultsRegistered("picocli.CommandLine$Command")) {
			// These values answer for Command attributes not set on the class. For example,
			// usageHelpWidth reads as 80 and exitCodeOnInvalidInput as 2, while name, description
			// and mixinStandardHelpOptions come from the declared values in the constructor.
			registerAnnotationDefaults(loadClassValue0(), internMapOf(
				"versionProvider", loadClassValue1(),
				"separator", "=",
				"name", "<main class>",
				"aliases", new String[0],
				"subcommands", new Class[0],
				"addMethodSubcommands", true,
				"exitCodeOnSuccess", 0,
				"version", new String[0],
				"mixinStandardHelpOptions", false,
				"customSynopsis", new String[0],
				"exitCodeOnUsageHelp", 0,
				"usageHelpWidth", 80,
				"exitCodeOnInvalidInput", 2,
				"sortOptions", true,
				"requiredOptionMarker", null,
				"abbreviateSynopsis", false,
				"defaultValueProvider", loadClassValue2(),
				"exitCodeOnExecutionException", 1,
				"showDefaultValues", false,
				"description", new String[0],
				"footer", new String[0],
				"hidden", false,
				"helpCommand", false,
				"exitCodeList", new String[0],
				"header", new String[0],
				"synopsisHeading", "Usage: ",
				"synopsisSubcommandLabel", "[COMMAND]",
				"commandListHeading", "Commands:%n",
				"usageHelpAutoWidth", false,
				"exitCodeOnVersionHelp", 0
			));
		}
		if(!areAnnotationDefaultsRegistered("groovy.util.logging.Slf4j")) {
			// Defaults for Slf4j: the logger field is named log, and the logging strategy is the
			// Slf4j strategy class.
			registerAnnotationDefaults(loadClassValue3(), internMapOf(
				"value", "log",
				"category", "##default-category-name##",
				"loggingStrategy", loadClassValue4()
			));
		}
		if(!areAnnotationDefaultsRegistered("org.codehaus.groovy.transform.GroovyASTTransformationClass")) {
			// Both attributes of GroovyASTTransformationClass default to empty arrays.
			registerAnnotationDefaults(loadClassValue5(), internMapOf(
				"value", new String[0],
				"classes", new Class[0]
			));
		}
	}

	public ZalratiaDesktopCommandDefinitionClassAnnotationMetadata() {
		// The Command map appears twice, once as declared annotations and once in the
		// all-annotations map, which also holds FunctionalInterface. The last map records
		// GroovyASTTransformationClass as reached through Slf4j, which is why it appears only
		// among the stereotypes.
		super(
			(Map) internMapOf(
				"groovy.util.logging.Slf4j", Collections.emptyMap(),
				"picocli.CommandLine$Command", internMapOf(
					"name", "zalratia-desktop",
					"description", "...",
					"mixinStandardHelpOptions", true
				)
			),
			(Map) internMapOf(
				"org.codehaus.groovy.transform.GroovyASTTransformationClass", internMapOf(
					"value", new String[] { "org.codehaus.groovy.transform.LogASTTransformation" }
				)
			),
			(Map) internMapOf(
				"org.codehaus.groovy.transform.GroovyASTTransformationClass", internMapOf(
					"value", new String[] { "org.codehaus.groovy.transform.LogASTTransformation" }
				)
			),
			(Map) internMapOf(
				"groovy.util.logging.Slf4j", Collections.emptyMap(),
				"picocli.CommandLine$Command", internMapOf(
					"name", "zalratia-desktop",
					"description", "...",
					"mixinStandardHelpOptions", true
				),
				"java.lang.FunctionalInterface", Collections.emptyMap()
			),
			(Map) internMapOf(
				"org.codehaus.groovy.transform.GroovyASTTransformationClass", internListOf("groovy.util.logging.Slf4j")
			)
		);
	}

	/**
	 * A class literal can fail with a linkage error when the annotation is missing at runtime.
	 * Catching Throwable rather than Exception covers such errors and yields a value holding only
	 * the class name, so the metadata still loads.
	 */
	static AnnotationClassValue loadClassValue0() {
		try {
			return new AnnotationClassValue(CommandLine.Command.class);
		}
		catch(Throwable e) {
			return new AnnotationClassValue("picocli.CommandLine$Command");
		}
	}

	/**
	 * Looks the class up by name at runtime. ClassNotFoundException or any other failure gives a
	 * name-only value, the default for versionProvider.
	 */
	static AnnotationClassValue loadClassValue1() {
		try {
			return new AnnotationClassValue(Class.forName("picocli.CommandLine$NoVersionProvider"));
		}
		catch(Throwable e) {
			return new AnnotationClassValue("picocli.CommandLine$NoVersionProvider");
		}
	}

	/**
	 * Same lookup for the default of defaultValueProvider.
	 */
	static AnnotationClassValue loadClassValue2() {
		try {
			return new AnnotationClassValue(Class.forName("picocli.CommandLine$NoDefaultProvider"));
		}
		catch(Throwable e) {
			return new AnnotationClassValue("picocli.CommandLine$NoDefaultProvider");
		}
	}

	static AnnotationClassValue loadClassValue3() {
		try {
			return new AnnotationClassValue(Slf4j.class);
		}
		catch(Throwable e) {
			return new AnnotationClassValue("groovy.util.logging.Slf4j");
		}
	}

	/**
	 * The fallback uses the $ form because it is the binary name of a nested class, the form
	 * Class.forName expects.
	 */
	static AnnotationClassValue loadClassValue4() {
		try {
			return new AnnotationClassValue(Slf4j.Slf4jLoggingStrategy.class);
		}
		catch(Throwable e) {
			return new AnnotationClassValue("groovy.util.logging.Slf4j$Slf4jLoggingStrategy");
		}
	}

	/**
	 * Wraps the annotation used as the stereotype key in the constructor's last map.
	 */
	static AnnotationClassValue loadClassValue5() {
		try {
			return new AnnotationClassValue(GroovyASTTransformationClass.class);
		}
		catch(Throwable e) {
			return new AnnotationClassValue("org.codehaus.groovy.transform.GroovyASTTransformationClass");
		}
	}
}
