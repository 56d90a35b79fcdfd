/*
 * Catalogs the variable libraries of one workspace: for each library id it fetches the library and
 * its definition through the API, then emits one resource per variable, a "default" value set and
 * one alternate value set per defined value set, each value set holding cells that point back at
 * variable resources. Variable names are matched case-insensitively everywhere by lowercasing
 * them, and the lowercased name is the key shared by overrides, variable resources and default
 * values. The steps must run in order: resolving value sets, then picking the active set's
 * overrides, then cataloging variables, then cataloging value sets, because cells need the
 * variable resources built in the step before. Links from the library to its variables and value
 * sets are added straight to catalogModel.
 */
package org.garvora.collectors.microsoft.fabric;
import com.google.common.annotations.VisibleForTesting;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import org.apache.jena.rdf.model.Resource;
import org.garvora.AbstractBaseKosCollector;
import org.garvora.KosCollectorsTerms;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.collectors.microsoft.fabric.api.MicrosoftFabricApi;
import org.garvora.collectors.microsoft.fabric.model.Workspace;
import org.garvora.collectors.microsoft.fabric.model.variablelibrary.ValueSet;
import org.garvora.collectors.microsoft.fabric.model.variablelibrary.Variable;
import org.garvora.collectors.microsoft.fabric.model.variablelibrary.VariableLibrary;
import org.garvora.collectors.microsoft.fabric.model.variablelibrary.VariableLibraryDefinition;
import org.garvora.collectors.microsoft.fabric.model.variablelibrary.VariableOverride;
import org.garvora.microsoft.fabric.FabricVariableLibrary;
import org.garvora.microsoft.fabric.ValueSetCell;
import org.garvora.mint.MintFactory;

public class FabricCollector extends AbstractBaseKosCollector<FabricConfig> {

    /**
     * Each library id is handled on its own: a library whose API lookup lacks properties still
     * gets its variables and value sets cataloged, just without an active value set.
     */
    @VisibleForTesting
    void collectVariableLibraryAdditionalDetails(
            final FabricConfig config,
            final MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator,
            final MicrosoftFabricApi api,
            final Workspace workspace,
            final List<String> variableLibraryIds,
            final MintFactory mintFactory) {
        getEventReporter().reportStatusUpdateInfo("Collecting variable library details for workspace %s with id %s"
                .formatted(workspace.getDisplayName(), workspace.getId()));

        variableLibraryIds.forEach(variableLibraryId -> {
            FabricVariableLibrary fabricVariableLibrary = generateFabricVariableLibrary(config, statefulGenerator, variableLibraryId, mintFactory);

            // Stays null when the library or its properties are missing, which makes
            // findActiveOverrides return an empty map so every variable keeps its declared
            // default.
            String activeValueSetName = null;
            VariableLibrary variableLibrary = api.getVariableLibrary(workspace.getId(), variableLibraryId);
            if (variableLibrary != null && variableLibrary.getProperties() != null) {
                activeValueSetName = variableLibrary.getProperties().getActiveValueSetName();
                fabricVariableLibrary.activeValueSetName(activeValueSetName);
            }

            VariableLibraryDefinition definition = api.getVariableLibraryDefinition(workspace.getId(), variableLibraryId);

            // Value sets are cataloged only when variables exist, because every cell must point at
            // a variable resource; value sets without variables only produce a warning.
            if (definition.getVariables() != null) {
                List<ResolvedValueSet> resolvedValueSets = resolveValueSets(definition.getVariables(), definition.getValueSets());
                // For example, an active name "Prod" matches a value set named "prod", and that
                // set's overrides become the effective values written on the variable resources.
                Map<String, Object> effectiveValuesByVariableName = findActiveOverrides(resolvedValueSets, activeValueSetName);

                // Must run before catalogValueSets, which looks up variable resources by
                // lowercased name in the returned index.
                CatalogedVariables catalogedVariables = catalogVariables(definition.getVariables(), effectiveValuesByVariableName, fabricVariableLibrary, config, statefulGenerator, variableLibraryId, mintFactory);
                catalogValueSets(catalogedVariables, resolvedValueSets, fabricVariableLibrary, config, statefulGenerator, variableLibraryId, mintFactory);
            } else if (definition.getValueSets() != null && !definition.getValueSets().isEmpty()) {
                getEventReporter().reportWarning(
                        KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                        "Variable library with id %s in workspace %s had %d value set(s) but no variables; skipping value set cataloging"
                                .formatted(variableLibraryId, workspace.getId(), definition.getValueSets().size()));
            }

            // Emitted last so the active value set name set above is included.
            fabricVariableLibrary.emit();
        });
    }

    /** A parsed value set together with its overrides, resolved against the variable library's variables. */
    record ResolvedValueSet(ValueSet valueSet, Map<String, Object> overridesByVariableName) {
    }

    /**
     * Null variable names are dropped and the rest lowercased, so "Url" and "URL" both become
     * "url"; a null value set list yields an empty result.
     */
    @VisibleForTesting
    List<ResolvedValueSet> resolveValueSets(final List<Variable> variables, final List<ValueSet> valueSets) {
        Set<String> knownVariableNames = variables.stream()
                .map(Variable::getName)
                .filter(Objects::nonNull)
                .map(String::toLowerCase)
                .collect(Collectors.toSet());

        return valueSets == null
                ? List.of()
                : valueSets.stream()
                .map(valueSet -> new ResolvedValueSet(valueSet, resolveOverrides(valueSet, knownVariableNames)))
                .toList();
    }

    /**
     * Keys are lowercased names, so an override "URL" for variable "Url" is stored under "url".
     * Overrides with no name or an unknown name are reported and skipped, null values are skipped
     * silently, and a later override with the same lowercased name replaces an earlier one.
     */
    private Map<String, Object> resolveOverrides(final ValueSet valueSet, final Set<String> knownVariableNames) {
        Map<String, Object> overridesByVariableName = new HashMap<>();
        List<VariableOverride> overrides = valueSet.getVariableOverrides();
        if (overrides != null) {
            overrides.forEach(override -> {
                String overrideName = override.getName();
                if (overrideName == null) {
                    getEventReporter().reportWarning(
                            KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                            "Value set '%s' has an override with no variable name; skipping it"
                                    .formatted(valueSet.getName()));
                } else if (!knownVariableNames.contains(overrideName.toLowerCase())) {
                    getEventReporter().reportWarning(
                            KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                            "Value set '%s' has an override for variable '%s' which does not exist in this variable library's default variables"
                                    .formatted(valueSet.getName(), overrideName));
                } else if (override.getValue() != null) {
                    overridesByVariableName.put(overrideName.toLowerCase(), override.getValue());
                }
            });
        }
        return overridesByVariableName;
    }

    /**
     * Finds the overrides of the active value set. If there is no active value set, or it cannot be found,
     * the result is empty and variables keep their default values.
     */
    @VisibleForTesting
    Map<String, Object> findActiveOverrides(final List<ResolvedValueSet> resolvedValueSets, final String activeValueSetName) {
        // No active name is the normal case and is not reported.
        if (activeValueSetName == null) {
            return Map.of();
        }

        // If several value sets share a name ignoring case, the first one in the list is used.
        Optional<ResolvedValueSet> activeValueSet = resolvedValueSets.stream()
                .filter(resolvedValueSet -> activeValueSetName.equalsIgnoreCase(resolvedValueSet.valueSet().getName()))
                .findFirst();

        if (activeValueSet.isEmpty()) {
            getEventReporter().reportWarning(
                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                    "Active value set '%s' was not found among the parsed value sets for this variable library; variables will use their default values"
                            .formatted(activeValueSetName));
        }

        // An empty map means no override applies, so catalogVariables falls back to each
        // variable's own value.
        return activeValueSet
                .map(ResolvedValueSet::overridesByVariableName)
                .orElse(Map.of());
    }

    /** The in-memory index of a variable library's variables, with their default values. */
    record CatalogedVariables(Map<String, Resource> resourcesByName, Map<String, Object> defaultValuesByName) {
    }

    /**
     * Every variable is emitted and linked to the library, including nameless ones and duplicates,
     * but only the first variable per lowercased name enters the returned index. The value written
     * on a variable resource is the active override when one exists, otherwise the declared value.
     */
    private CatalogedVariables catalogVariables(final List<Variable> variables, final Map<String, Object> effectiveValuesByVariableName,
                                                final FabricVariableLibrary fabricVariableLibrary, final FabricConfig config,
                                                final MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, final String variableLibraryId, final MintFactory mintFactory) {
        Map<String, Resource> variableResourcesByName = new HashMap<>();
        Map<String, Object> defaultValuesByName = new HashMap<>();

        variables.forEach(variable -> {
            org.garvora.microsoft.fabric.Variable variableResource = generateVariable(config, statefulGenerator, variableLibraryId, variable.getName(), mintFactory);
            if (variable.getName() != null) {
                // Nameless variables get no local id.
                variableResource.localId(variableLibraryId + ":" + variable.getName());
            }
            variableResource.title(variable.getName());
            variableResource.hasVariableType(VariableType.getVariableTypeResource(variable.getType()));

            // if present, use value from active value set as "effective value"
            String lookupKey = variable.getName() == null ? null : variable.getName().toLowerCase();
            // containsKey is enough here because resolveOverrides never stores null values, so a
            // present key always carries an override.
            Object effectiveValue = (lookupKey != null && effectiveValuesByVariableName.containsKey(lookupKey))
                    ? effectiveValuesByVariableName.get(lookupKey)
                    : variable.getValue();
            if (effectiveValue != null) {
                // Non-string values are stored through toString, so an Integer 5 becomes "5"; a
                // null effective value leaves the value unset.
                variableResource.value(effectiveValue.toString());
            }
            variableResource.variableNote(variable.getNote());

            variableResource.addToCatalog(getCatalogResource(), getCollectorResource());
            variableResource.emit();
            // The hasVariable link goes straight into catalogModel, so it does not depend on the
            // library resource being emitted first.
            catalogModel.add(fabricVariableLibrary.getWrappedResource(), MicrosoftFabricKosTerms.hasVariable,
                    variableResource.getWrappedResource());

            if (lookupKey == null) {
                getEventReporter().reportWarning(
                        KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                        "A variable definition has no name; skipping its default value set cell");
            } else if (variableResourcesByName.containsKey(lookupKey)) {
                // For "Url" followed by "URL", the second is still emitted and linked but is left
                // out of the index, so cells and the default value set refer only to the first.
                getEventReporter().reportWarning(
                        KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                        "Variable library has multiple variables named '%s' (case-insensitive); value set overrides will only apply to the first one encountered"
                                .formatted(variable.getName()));
            } else {
                variableResourcesByName.put(lookupKey, variableResource.getWrappedResource());
                // The declared value is stored, not the effective one, so the default value set
                // shows declared defaults even when an active set overrides them.
                defaultValuesByName.put(lookupKey, variable.getValue());
            }
        });

        return new CatalogedVariables(variableResourcesByName, defaultValuesByName);
    }

    private void catalogValueSets(final CatalogedVariables catalogedVariables, final List<ResolvedValueSet> resolvedValueSets,
                                  final FabricVariableLibrary fabricVariableLibrary, final FabricConfig config,
                                  final MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, final String variableLibraryId, final MintFactory mintFactory) {
        // catalog default value set, a cell for each variable in the library using default values
        org.garvora.microsoft.fabric.ValueSet defaultValueSetResource = generateValueSet(config, statefulGenerator, variableLibraryId, "default", mintFactory);
        // Cells of this set also use "default" as their value set name, giving local ids such as
        // "lib1:default:url".
        defaultValueSetResource.localId(variableLibraryId + ":default");
        // HashMap iteration has no fixed order, so cells are added in no particular order;
        // variables whose declared value is null get no default cell.
        catalogedVariables.resourcesByName().forEach((variableName, variableResource) -> {
            Object defaultValue = catalogedVariables.defaultValuesByName().get(variableName);
            if (defaultValue != null) {
                defaultValueSetResource.hasValueSetCell(catalogValueSetCell(variableResource, variableName, defaultValue, config, statefulGenerator, variableLibraryId, "default", mintFactory));
            }
        });
        defaultValueSetResource.addToCatalog(getCatalogResource(), getCollectorResource());
        defaultValueSetResource.emit();
        catalogModel.add(fabricVariableLibrary.getWrappedResource(), MicrosoftFabricKosTerms.hasDefaultValueSet,
                defaultValueSetResource.getWrappedResource());

        // catalog alternate value sets; each cell overrides a variable with the override value of the value set
        resolvedValueSets.forEach(resolvedValueSet -> {
            String valueSetName = resolvedValueSet.valueSet().getName();
            org.garvora.microsoft.fabric.ValueSet alternateValueSetResource = generateValueSet(config, statefulGenerator, variableLibraryId, valueSetName, mintFactory);
            // Alternate sets get both a local id and a valueSetName, while the default set above
            // gets only a local id.
            alternateValueSetResource.localId(variableLibraryId + ":" + valueSetName);
            alternateValueSetResource.valueSetName(valueSetName);
            // Keys are lowercased, so cell local ids use lowercased variable names, e.g.
            // "lib1:prod:url" for an override of "Url" in set "prod".
            resolvedValueSet.overridesByVariableName().forEach((variableName, overrideValue) -> {
                Resource variableResource = catalogedVariables.resourcesByName().get(variableName);
                // Only overrides whose lowercased name has a cataloged variable resource and whose
                // value is non-null become cells.
                if (variableResource != null && overrideValue != null) {
                    alternateValueSetResource.hasValueSetCell(catalogValueSetCell(variableResource, variableName, overrideValue, config, statefulGenerator, variableLibraryId, valueSetName, mintFactory));
                }
            });
            alternateValueSetResource.addToCatalog(getCatalogResource(), getCollectorResource());
            alternateValueSetResource.emit();
            catalogModel.add(fabricVariableLibrary.getWrappedResource(), MicrosoftFabricKosTerms.hasAlternateValueSet,
                    alternateValueSetResource.getWrappedResource());
        });
    }

    /**
     * Both callers pass a non-null value, which toString requires. The cell links to its variable,
     * is emitted on its own, and its wrapped resource is returned so the owning value set can add
     * it with hasValueSetCell.
     */
    private Resource catalogValueSetCell(final Resource variableResource, final String variableName, final Object value,
                                         final FabricConfig config,
                                         final MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, final String variableLibraryId, final String valueSetName, final MintFactory mintFactory) {
        ValueSetCell cellResource = generateValueSetCell(config, statefulGenerator, variableLibraryId, valueSetName, variableName, mintFactory);
        cellResource.localId(variableLibraryId + ":" + valueSetName + ":" + variableName);
        cellResource.overridesVariable(variableResource);
        cellResource.value(value.toString());

        cellResource.addToCatalog(getCatalogResource(), getCollectorResource());
        cellResource.emit();
        return cellResource.getWrappedResource();
    }
}
