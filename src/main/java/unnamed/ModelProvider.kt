/*
 * The screen models that LibraryStore's model-provider role hands out. A ModelStore keeps the
 * models by key; a ModelFactory creates one for a class, given the creation Extras (the default
 * forms fall back to the plainer one, the plainest refusing); MutableExtras is a changeable copy of
 * extras, to which the provider adds the key (ModelKeys.KEY); Extras.Empty is the extras of an owner
 * that gives none, and the other ModelKeys are what an activity's default extras hold (its
 * application, itself as the saved-state and store owner, its intent's extras). ViewModelStoreOwner is an owner of
 * models and DefaultExtrasOwner one that has default extras (Tagged.defaultCreationExtras). A SavedStateFactory
 * also gives the saved-state registry and lifecycle that attachState ties a reused model's saved
 * state to. LockToken is the object the provider synchronizes on; clearModel tells a replaced
 * model it is done.
 */
package unnamed

import kotlin.reflect.KClass

open class Model {
    /** The saved-state registry and lifecycle the model's state is attached to, once attached. */
    @JvmField
    var savedState: Pair<Any, Any>? = null

    @JvmField
    var cleared: Boolean = false

    protected open fun onCleared() {}

    fun clearModel() {
        cleared = true
        onCleared()
    }
}

class ModelStore {
    @JvmField
    val models = LinkedHashMap<String, Model>()

    fun clear() {
        for (model in models.values) model.clearModel()
        models.clear()
    }
}

open class Extras {
    open val values: MutableMap<Any, Any?> = LinkedHashMap()

    companion object {
        @JvmField
        val Empty = Extras()
    }
}

class MutableExtras(initial: Extras) : Extras() {
    override val values: MutableMap<Any, Any?> = LinkedHashMap(initial.values)
}

object ModelKeys {
    @JvmField
    val KEY = Any()

    @JvmField
    val APPLICATION = Any()

    @JvmField
    val SAVED_STATE_OWNER = Any()

    @JvmField
    val STORE_OWNER = Any()

    @JvmField
    val DEFAULT_ARGS = Any()
}

interface ViewModelStoreOwner

interface DefaultExtrasOwner

interface ModelFactory {
    fun create(modelClass: Class<*>): Model =
        throw UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.")

    fun create(modelClass: Class<*>, extras: Extras): Model = create(modelClass)

    fun create(modelClass: KClass<*>, extras: Extras): Model = create(modelClass.java, extras)
}

interface SavedStateFactory : ModelFactory {
    val lifecycle: Any?
    val registry: Any?
}

fun attachState(model: Model, registry: Any, lifecycle: Any) {
    if (model.savedState == null) model.savedState = registry to lifecycle
}

class LockToken(@JvmField val id: Int)
