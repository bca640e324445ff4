/*
 * Holds shared constants and standalone helpers for a Compose-style UI and its task-resumption
 * code. Each composable function here follows one protocol: it opens a restart group and folds
 * per-parameter change bits into a dirty mask. It then runs the body or skips it, and finally
 * hands the scope a lambda that can re-run just that function with the same arguments. Values are
 * remembered by position in the slot table, so the order of rememberedValue calls inside a body
 * must stay the same on every composition. The other helpers cover binary search over sorted data
 * (and the slot of a key in a LongObjectMap), slot-table checks and records, offset-mapping checks,
 * packed-color normalization and resuming a suspended task on the right thread.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Matrix;
import android.os.Build;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.internal.DispatchedContinuation;

public abstract class ComposeUtils2{
   public static final ByteTagHolder defaultTag=new ByteTagHolder((byte)0);
   /**
    * Shared composable blocks, built once at class load and reused by identity. Each pairs a fixed
    * group key with its body, so callers never allocate a fresh block per composition.
    */
   public static final ComposableLambda lambdaB=new ComposableLambda(-1131826196,false,new WindowActionLambda((byte)6));
   public static final ComposableLambda lambdaC=new ComposableLambda(1492215221,false,new ContentLambdas((byte)0));
   public static final ComposableLambda lambdaD=new ComposableLambda(1098385190,false,new NodeUpdater((byte)3));
   public static final ComposableLambda lambdaE=new ComposableLambda(-1466663658,false,new NodeUpdater((byte)4));
   public static final ComposableLambda lambdaF=new ComposableLambda(1646045261,false,new NodeUpdater((byte)5));
   public static final ComposableLambda lambdaG=new ComposableLambda(-250376819,false,new NodeUpdater((byte)6));
   public static final ComposableLambda lambdaH=new ComposableLambda(-1074433029,false,new NodeUpdater((byte)7));
   public static final ComposableLambda lambdaI=new ComposableLambda(1728754486,false,new NodeUpdater((byte)8));
   public static final ComposableLambda SETTINGS_ICON=new ComposableLambda(1291052497,false,new IconContent((ColorScheme)new IconProvider((byte)17).invoke(),"\u8a2d\u5b9a"));
   /**
    * Zero-length arrays shared by every caller that needs an empty result. Having no elements,
    * they cannot be changed through indexing, so sharing them is harmless.
    */
   public static final int[] EMPTY_INTS=new int[0];
   public static final long[] EMPTY_LONGS=new long[0];
   public static final Object[] EMPTY_ARRAY=new Object[0];
   /**
    * Each sentinel is a separate object and code elsewhere compares against it by reference. A new
    * SentinelValue with the same label would not match, so always use these fields.
    */
   public static final SentinelValue UNDEFINED=new SentinelValue("UNDEFINED",(byte)1);
   public static final SentinelValue REUSABLE_CLAIMED=new SentinelValue("REUSABLE_CLAIMED",(byte)1);
   public static final SentinelValue REMOVED_TASK=new SentinelValue("REMOVED_TASK",(byte)1);
   public static final SentinelValue CLOSED_EMPTY=new SentinelValue("CLOSED_EMPTY",(byte)1);
   public static final SingletonMarker SINGLETON_MARKER=new SingletonMarker((byte)2);
   public static final SentinelValue COMPLETING_ALREADY=new SentinelValue("COMPLETING_ALREADY",(byte)1);
   public static final SentinelValue COMPLETING_WAITING_CHILDREN=new SentinelValue("COMPLETING_WAITING_CHILDREN",(byte)1);
   public static final SentinelValue COMPLETING_RETRY=new SentinelValue("COMPLETING_RETRY",(byte)1);
   public static final SentinelValue TOO_LATE_TO_CANCEL=new SentinelValue("TOO_LATE_TO_CANCEL",(byte)1);
   public static final SentinelValue SEALED=new SentinelValue("SEALED",(byte)1);
   public static final BooleanFlagValue FALSE_FLAG=new BooleanFlagValue(false);
   public static final BooleanFlagValue TRUE_FLAG=new BooleanFlagValue(true);
   /**
    * A plain object meant only to serve as a shared monitor; it carries no data.
    */
   public static final Object HOLDER_LOCK=new Object();
   public static final SentinelValue NO_OWNER=new SentinelValue("NO_OWNER",(byte)1);
   public static final ColorRole PRIMARY_ROLE;
   public static final ShapeSize CORNER_EXTRA_SMALL;
   public static final ColorRole ON_SURFACE_ROLE;
   public static final ColorRole ROLE_ALIAS_D;
   public static final ColorRole ROLE_ALIAS_E;
   public static final ColorRole ROLE_ALIAS_F;
   public static final ColorRole ROLE_ALIAS_G;
   public static final ColorRole ROLE_ALIAS_H;
   public static final ColorRole ERROR_ROLE;
   public static final ColorRole ROLE_ALIAS_J;
   public static final ColorRole ROLE_ALIAS_K;
   public static final ColorRole ON_SURFACE_VARIANT_ROLE;
   public static final ColorRole ROLE_ALIAS_M;
   public static final ColorRole ROLE_ALIAS_N;
   public static final ColorRole ROLE_ALIAS_O;
   public static final ColorRole ROLE_ALIAS_P;
   public static final ColorRole ROLE_ALIAS_Q;
   public static final ColorRole ROLE_ALIAS_R;
   public static final ColorRole ROLE_ALIAS_S;
   public static final ColorRole ROLE_ALIAS_T;
   public static final ColorRole ROLE_ALIAS_U;
   public static final ColorRole ROLE_ALIAS_V;
   public static final ColorRole ROLE_ALIAS_W;
   public static final ColorRole ROLE_ALIAS_X;
   public static final ColorRole ROLE_ALIAS_Y;
   public static final ColorRole ROLE_ALIAS_Z;
   public static final ColorRole ROLE_ALIAS_A0;
   public static final ColorRole OUTLINE_ROLE;
   public static final ColorRole ROLE_ALIAS_C0;
   public static final ColorRole ROLE_ALIAS_D0;
   public static final StackTraceElement[] EMPTY_STACK_TRACE;
   public static final ColorRole ROLE_ALIAS_F0;
   public static final ColorRole SECONDARY_CONTAINER_ROLE;
   /**
    * Marks a slot that holds a stored null in SparseValues; findValue turns it back into null for
    * callers.
    */
   public static final Object NULL_SENTINEL;
   public static final ColorRole ROLE_ALIAS_I0;
   public static final float DISABLED_ALPHA;
   public static final IntPairValue ZERO_INT_PAIR;

   static{
      // The aliases below are chains of copies. D through H, J, P and V all end at OnSurface. K,
      // M, N and O end at Error. Q, S and F0 end at Primary. R, T, U, W through A0, C0, D0 and I0
      // end at OnSurfaceVariant. Each alias must be assigned after the field it copies; the
      // compiler enforces this for these blank finals.
      PRIMARY_ROLE=ColorRole.Primary;
      CORNER_EXTRA_SMALL=ShapeSize.CornerExtraSmall;
      ON_SURFACE_ROLE=ColorRole.OnSurface;
      ROLE_ALIAS_D=ON_SURFACE_ROLE;
      ROLE_ALIAS_E=ROLE_ALIAS_D;
      ROLE_ALIAS_F=ROLE_ALIAS_E;
      ROLE_ALIAS_G=ROLE_ALIAS_F;
      ROLE_ALIAS_H=ROLE_ALIAS_G;
      ERROR_ROLE=ColorRole.Error;
      ROLE_ALIAS_J=ROLE_ALIAS_H;
      ROLE_ALIAS_K=ERROR_ROLE;
      ON_SURFACE_VARIANT_ROLE=ColorRole.OnSurfaceVariant;
      ROLE_ALIAS_M=ROLE_ALIAS_K;
      ROLE_ALIAS_N=ROLE_ALIAS_M;
      ROLE_ALIAS_O=ROLE_ALIAS_N;
      ROLE_ALIAS_P=ROLE_ALIAS_J;
      ROLE_ALIAS_Q=PRIMARY_ROLE;
      ROLE_ALIAS_R=ON_SURFACE_VARIANT_ROLE;
      ROLE_ALIAS_S=ROLE_ALIAS_Q;
      ROLE_ALIAS_T=ROLE_ALIAS_R;
      ROLE_ALIAS_U=ROLE_ALIAS_T;
      ROLE_ALIAS_V=ROLE_ALIAS_P;
      ROLE_ALIAS_W=ROLE_ALIAS_U;
      ROLE_ALIAS_X=ROLE_ALIAS_W;
      ROLE_ALIAS_Y=ROLE_ALIAS_X;
      ROLE_ALIAS_Z=ROLE_ALIAS_Y;
      ROLE_ALIAS_A0=ROLE_ALIAS_Z;
      OUTLINE_ROLE=ColorRole.Outline;
      ROLE_ALIAS_C0=ROLE_ALIAS_A0;
      ROLE_ALIAS_D0=ROLE_ALIAS_C0;
      EMPTY_STACK_TRACE=new StackTraceElement[0];
      ROLE_ALIAS_F0=ROLE_ALIAS_S;
      SECONDARY_CONTAINER_ROLE=ColorRole.SecondaryContainer;
      NULL_SENTINEL=new Object();
      ROLE_ALIAS_I0=ROLE_ALIAS_D0;
      DISABLED_ALPHA=0.38F;
      ZERO_INT_PAIR=new IntPairValue(0,0);
   }

   /**
    * Any throwable from dispatch, checked or not, is wrapped in a DispatchFailure that records the
    * dispatcher and the context. The outer catch then rethrows that wrapper through
    * rethrowUnchecked, so callers see DispatchFailure without the method declaring a checked
    * exception.
    */
   public static final void dispatchSafely(CoroutineDispatcher dispatcher,CoroutineContext context,Runnable runnable){
      try{
         try{
            dispatcher.dispatch(context,runnable);
         }catch(Throwable error){
            throw new DispatchException(error,dispatcher,context);
         }
      }catch(Throwable thrown){
         throw rethrowUnchecked(thrown);
      }
   }
   /**
    * Applies the same wrapping as dispatchSafely to the isDispatchNeeded query. resumeWith relies
    * on this query to choose between handing a task to the dispatcher and running it on the
    * current thread.
    */
   public static final boolean isDispatchNeededSafely(CoroutineDispatcher dispatcher,CoroutineContext context){
      try{
         try{
            return dispatcher.isDispatchNeeded(context);
         }catch(Throwable error){
            throw new DispatchException(error,dispatcher,context);
         }
      }catch(Throwable thrown){
         throw rethrowUnchecked(thrown);
      }
   }
   public static ComposeModifier withTextFieldState(ComposeModifier modifier,boolean enabled,Role role,Action0 onClick){
      // Appends a clickable element built from the enabled flag, role and click handler. The two
      // null slots and the two true flags are fixed for every caller.
      return modifier.then(new ClickableSpec(enabled,null,null,true,true,role,onClick));
   }
   /**
    * Reads a 16-float matrix laid out so that entries 12 and 13 hold the x and y translation. It
    * loads the matching 3x3 projection into the Android Matrix, dropping the z row and column. The
    * caller's array must have at least 16 entries.
    */
   public static final void applyTransposedMatrix(Matrix matrix,float[] values){
      float m00=values[0];
      float m01=values[1];
      float m02=values[2];
      float m03=values[3];
      float m10=values[4];
      float m11=values[5];
      float m12=values[6];
      float m13=values[7];
      float m20=values[8];
      float m30=values[12];
      float m31=values[13];
      float m33=values[15];
      // The first nine slots are overwritten in the order Matrix.setValues expects: scale and
      // skew, then translation in slots 2 and 5, then perspective in slots 6 to 8. For example, a
      // translation of (10, 20) stored at values[12] and values[13] ends up in slots 2 and 5.
      values[0]=m00;
      values[1]=m10;
      values[2]=m30;
      values[3]=m01;
      values[4]=m11;
      values[5]=m31;
      values[6]=m03;
      values[7]=m13;
      values[8]=m33;
      matrix.setValues(values);
      // Restores the nine overwritten entries, so the caller's 16-float array leaves this method
      // unchanged. Entries 9 to 15 were never written.
      values[0]=m00;
      values[1]=m01;
      values[2]=m02;
      values[3]=m03;
      values[4]=m10;
      values[5]=m11;
      values[6]=m12;
      values[7]=m13;
      values[8]=m20;
   }
   public static final long normalizeColorSpace(long color){
      // The low six bits of a packed color hold its color space id.
      long spaceBits=0x3fL&color;
      int spaceId=(int)spaceBits;
      // Ids 0 to 15 pass through untouched.
      if(spaceId<=15){
         return color;
      }
      // One id has no supported form on any API level, so it is always converted through
      // toSupportedColor.
      if(spaceId==ColorSpaceIds.unsupportedSpace.id){
         return CharUtils.toSupportedColor(color);
      }
      // Two ids pass through only on API 34 or newer, and one only on API 36 or newer; on older
      // devices they are converted through toSupportedColor instead.
      if(spaceId!=ColorSpaceIds.api34SpaceA.id&&spaceId!=ColorSpaceIds.api34SpaceB.id||Build.VERSION.SDK_INT>=34){
         if(spaceId==ColorSpaceIds.api36Space.id&&Build.VERSION.SDK_INT<36){
            return CharUtils.toSupportedColor(color);
         }
         // Every remaining id above 15 is kept but shifted down by one in the low six bits, with
         // the upper bits left alone. For example, id 20 becomes 19; the expression groups as
         // (color & ~0x3f) | (spaceBits - 1).
         return color&~0x3fL|spaceBits-1L;
      }
      return CharUtils.toSupportedColor(color);
   }
   public static final String toStringSafe(Continuation task){
      // Dispatched tasks supply their own description.
      if(task instanceof DispatchedContinuation){
         return ((DispatchedContinuation)task).toString();
      }
      Object result;
      // Building "task@hash" calls the task's own toString, which may throw. A failure is wrapped
      // rather than propagated.
      try{
         result=task+"@"+identityHex(task);
      }catch(Throwable error){
         result=ResultKt.createFailure(error);
      }
      // If the first attempt failed, the result falls back to the class name plus the identity
      // hash. That path never calls the task's toString, so it cannot fail the same way.
      return (String)(ResultUtils.exceptionOrNull(result)!=null
            ?new StringBuilder(task.getClass().getName()).append('@').append(identityHex(task)).toString():result);
   }
   /**
    * Returns the payload of a ValueBox and any other value as given, so callers can treat boxed
    * and unboxed results alike.
    */
   public static final Object unwrapResult(Object value){
      ValueBox box;
      if(value instanceof ValueBox){
         box=(ValueBox)value;
      }else{
         box=null;
      }
      return box!=null?box.value:value;
   }
   /**
    * Accepts offsets from 0 through length inclusive, so the position just past the last character
    * counts as valid. With length 5, offsets 0 to 5 pass while -1 and 6 are reported. The source
    * argument is the input offset that produced the result, and it goes into the message.
    */
   public static final void validateOriginalToTransformed(int offset,int length,int source){
      if(!(offset>=0&&offset<=length)){
         Preconditions.fail(OutlinedHelpers.buildMessage(source,offset,"OffsetMapping.originalToTransformed returned invalid mapping: "," -> ",
               " is not in range of transformed text [0, ").append(length).append("]").toString());
      }
   }
   /**
    * Checks the reverse direction against the original text's length, with the same inclusive
    * range as validateOriginalToTransformed.
    */
   public static final void validateTransformedToOriginal(int offset,int length,int source){
      if(!(offset>=0&&offset<=length)){
         Preconditions.fail(OutlinedHelpers.buildMessage(source,offset,"OffsetMapping.transformedToOriginal returned invalid mapping: "," -> ",
               " is not in range of original text [0, ").append(length).append("]").toString());
      }
   }
   public static final ComposeModifier withOffsetMapping(ComposeModifier modifier,TransformMapping mapping){
      // Wraps the mapping in an element appended after the given modifier.
      return modifier.then(new OffsetTransformation(mapping));
   }
   public static final void AppRoot(AppContainer container,Action0 callback,Composer composer,int changed){
      // getClass() serves as a null check and throws NullPointerException at once when container
      // is null.
      container.getClass();
      composer.startRestartGroup(1724269065);
      // Bits 1 to 3 describe container and bits 4 to 6 describe callback: 4 or 32 mean the
      // instance changed, 2 or 16 mean it did not. Bits the caller already set in changed are
      // kept.
      int dirty=(composer.changedInstance(container)?4:2)|changed|(composer.changedInstance(callback)?32:16);
      // Mask 0x13 keeps the force bit and the unchanged bit of each parameter. Only 2|16 = 18,
      // meaning both unchanged and no force, lets the composer skip the body.
      if(composer.shouldExecute(dirty&1,(dirty&0x13)!=18)){
         // Collecting the flow as state makes this function recompose whenever the page state
         // changes.
         LazyState pageState=StateReader.rememberStateOf(container.getStateFlow(),composer,0);
         // Holding the callback in updated state lets the effect below always call the latest
         // callback without being rebuilt when only the callback changes.
         LazyState latestCallback=ComposeUiUtilKt.rememberUpdatedState(callback,composer);
         PageState current=(PageState)pageState.getValue();
         boolean invalid=composer.changed(pageState)|composer.changed(latestCallback);
         Object effect=composer.rememberedValue();
         Object empty=ComposerConstants.EMPTY;
         // The usual remember step: on the first composition the slot holds EMPTY, and later the
         // effect is rebuilt only when one of its inputs changed.
         if(invalid||effect==empty){
            effect=new StateEffect(pageState,latestCallback,null,(byte)0);
            composer.updateRememberedValue(effect);
         }
         // The effect is keyed on the page state read just above, so it restarts each time a
         // different page state arrives.
         EffectUtils.launchedEffect((Action2)effect,composer,current);
         PageState shown=(PageState)pageState.getValue();
         // Two different replace-group keys mark which branch ran, so the composer can tell the
         // null and non-null layouts apart and discard stale slots.
         if(shown==null){
            composer.startReplaceGroup(-108830342);
            composer.endGroup(false);
         }else{
            composer.startReplaceGroup(-108830341);
            // (dirty&0xe)==4 means the caller already reported container as changed, which saves
            // the changedInstance call. Both checks are still needed, because a caller may leave
            // those bits unset.
            boolean containerChanged=(dirty&0xe)==4||(dirty&8)!=0&&composer.changedInstance(container);
            boolean invalidAction=composer.changedInstance(shown)|containerChanged;
            Object action=composer.rememberedValue();
            if(invalidAction||action==empty){
               action=new DiscoveredMacLambda(container,shown,(byte)0);
               composer.updateRememberedValue(action);
            }
            AccessNotice.content(shown,(Action0)action,composer,0);
            composer.endGroup(false);
         }
      }else{
         composer.skipToGroupEnd();
      }
      // endRestartGroup returns null when nothing read state inside this group. Otherwise the
      // lambda captures the original arguments and changed, so a later recomposition can call
      // AppRoot again on its own.
      ScopeUpdate scope=composer.endRestartGroup();
      if(scope!=null){
         scope.block=new LambdaDispatcher(container,callback,changed,(byte)0);
      }
   }
   // AppRoot under the name the activity's root content calls it by.
   public static final void appRoot(AppContainer container,Action0 callback,Composer composer,int changed){
      AppRoot(container,callback,composer,changed);
   }
   public static final void BookOpenScreen(BookOpenViewModel viewModel,Action0 onLoaded,Action0 onFailure,ComposableLambda wallContent,Action2 overlayContent,ComposableLambda placeholder,Composer composer,int changed){
      Integer six=6;
      viewModel.getClass();
      composer.startRestartGroup(1560796946);
      // Change bits are computed here only for the first three parameters: 4, 32 or 256 when the
      // instance changed, and 2, 16 or 128 when it did not. The bits for the three content
      // parameters come straight from changed.
      int dirty=changed|(composer.changedInstance(viewModel)?4:2)|(composer.changedInstance(onLoaded)?32:16)|(composer.changedInstance(onFailure)?256:128);
      // 0x12493 keeps the force bit plus the unchanged bit of all six parameters. The body can be
      // skipped only when the result equals 74898 (0x12492), meaning every parameter reports
      // unchanged and nothing forces a rerun.
      if(composer.shouldExecute(dirty&1,(0x12493&dirty)!=74898)){
         BookLoader loader=viewModel.bookViewModel;
         LocalKey densityKey=LocalCompositionLocals.density;
         // Density is read once and later serves as a key for the scroll callback, so a density
         // change rebuilds that callback.
         float density=((Density2)composer.consume(densityKey)).density();
         // Both callbacks are wrapped in updated state, so the long-running effects below see new
         // callbacks without restarting.
         LazyState latestLoaded=ComposeUiUtilKt.rememberUpdatedState(onLoaded,composer);
         LazyState latestFailure=ComposeUiUtilKt.rememberUpdatedState(onFailure,composer);
         boolean invalidLoader=composer.changed(loader)|composer.changed(latestFailure);
         Object loaderEffect=composer.rememberedValue();
         Object empty=ComposerConstants.EMPTY;
         // The loader effect restarts when the loader or the failure holder changes, and it
         // receives the loader as its key.
         if(invalidLoader||loaderEffect==empty){
            loaderEffect=new EffectLambda(loader,latestFailure,null,(byte)0);
            composer.updateRememberedValue(loaderEffect);
         }
         EffectUtils.launchedEffect((Action2)loaderEffect,composer,loader);
         // modelBits==4 means viewModel changed; only an uncertain one (bit 8) is asked again, so
         // every composition reads the same slots. The same test is reused for every remembered
         // value that captures the view model.
         int modelBits=dirty&0xe;
         boolean invalidDecode=(modelBits==4||(dirty&8)!=0&&composer.changedInstance(viewModel))|composer.changed(latestFailure);
         Object decodeEffect=composer.rememberedValue();
         if(invalidDecode||decodeEffect==empty){
            decodeEffect=new EffectLambda(viewModel,latestFailure,null,(byte)2);
            composer.updateRememberedValue(decodeEffect);
         }
         EffectUtils.launchedEffect((Action2)decodeEffect,composer,viewModel);
         boolean invalidLoaded=composer.changed(loader)|composer.changed(latestLoaded);
         Object loadedEffect=composer.rememberedValue();
         if(invalidLoaded||loadedEffect==empty){
            // This is a second effect of the same class, with a different tag, keyed on the loader
            // and the loaded callback. The order of these three remembered effects is fixed;
            // moving one would mismatch remembered slots.
            loadedEffect=new EffectLambda(loader,latestLoaded,null,(byte)1);
            composer.updateRememberedValue(loadedEffect);
         }
         EffectUtils.launchedEffect((Action2)loadedEffect,composer,loader);
         // The offset starts at 0 and is never rebuilt. It is shared by the placement callback,
         // the back lambda and the placeholder test below.
         Object offsetRemembered=composer.rememberedValue();
         if(offsetRemembered==empty){
            offsetRemembered=new FloatStateBox(0.0F);
            composer.updateRememberedValue(offsetRemembered);
         }
         FloatStateBox offset=(FloatStateBox)offsetRemembered;
         Object flagRemembered=composer.rememberedValue();
         // The flag starts as true and is remembered once for the lifetime of this call site. The
         // same flag object goes to the placement callback and the back lambda.
         if(flagRemembered==empty){
            flagRemembered=ComposeUiUtilKt.mutableStateOf(Boolean.TRUE);
            composer.updateRememberedValue(flagRemembered);
         }
         LazyState flag=(LazyState)flagRemembered;
         FillModifier fillMaxSize=FillModifiers.fillMaxSize;
         // The root fills the whole screen with the base color before the scroll callback is
         // attached.
         ComposeModifier backgroundModifier=BoxAlignment.background(fillMaxSize,ColorValues.baseColor,EffectUtils.defaultShape);
         boolean invalidScroll=composer.changed(loader)|composer.changedFloat(density);
         Object scroll=composer.rememberedValue();
         // The scroll callback captures the loader and the current density, and it is rebuilt when
         // either changes.
         if(invalidScroll||scroll==empty){
            scroll=new ScrollLambda(loader,density,(byte)0);
            composer.updateRememberedValue(scroll);
         }
         ComposeModifier rootModifier=EffectUtils.withModifierCallback(backgroundModifier,(ValueCallback)scroll);
         BiasPoint rootAlignment=LayoutConstants.topStart;
         BoxPolicy rootPolicy=HoverHelper.boxMeasurePolicy(rootAlignment,false);
         int keyHash=Long.hashCode(composer.compoundKeyHash);
         CompositionLocalRef locals=composer.currentLocals();
         ComposeModifier materialized=ModifierUtils.materialize(composer,rootModifier);
         ComposerHelper.instance.getClass();
         // Node emission pattern used throughout: create a node while inserting, otherwise reuse
         // the existing one. Then push the measure policy, locals, key hash and materialized
         // modifier through the four slot keys before emitting children. endGroup(true) later
         // closes the node.
         composer.startNode();
         boolean inserting=composer.inserting;
         Function0 factory=AppColors.nodeConstructor;
         if(inserting){
            composer.createNode(factory);
         }else{
            composer.useNode();
         }
         NodeUpdater policySlot=NodeUpdater.SET_MEASURE_POLICY;
         Tagged.updateIfChanged(policySlot,composer,rootPolicy);
         NodeUpdater localsSlot=NodeUpdater.SET_LOCALS;
         Tagged.updateIfChanged(localsSlot,composer,locals);
         Integer keyHashValue=keyHash;
         NodeUpdater hashSlot=NodeUpdater.SET_KEY_HASH;
         Tagged.updateIfChanged(hashSlot,composer,keyHashValue);
         Tagged.emitEmptyGroup(composer);
         NodeUpdater modifierSlot=NodeUpdater.SET_MODIFIER;
         Tagged.updateIfChanged(modifierSlot,composer,materialized);
         Object loadState=loader.getSettings();
         IdleStatus idle=IdleStatus.INSTANCE;
         // The placeholder shows whenever the load state is idle, or while the offset is positive.
         // A loaded state with offset 0 shows no placeholder. Both branches open a replace group,
         // so the slot structure stays consistent.
         if(!ReaderUiKt.areEqual(loadState,idle)&&!(offset.floatValue()>0.0F)){
            composer.startReplaceGroup(-151698998);
         }else{
            composer.startReplaceGroup(133653506);
            placeholder.invoke(composer,six);
         }
         composer.endGroup(false);
         // The reader view exists only after loading has left the idle state.
         if(!ReaderUiKt.areEqual(loadState,idle)){
            composer.startReplaceGroup(-151636347);
            Object tapRemembered=composer.rememberedValue();
            // The tap handler has no inputs, so it is built once and kept.
            if(tapRemembered==empty){
               tapRemembered=new ByteTagHolder((byte)17);
               composer.updateRememberedValue(tapRemembered);
            }
            ValueCallback onTap=(ValueCallback)tapRemembered;
            // closeChanged is 1 when the view model changed. The bound reference to close() is
            // then rebuilt so it never calls a view model that has been replaced.
            int closeChanged=modelBits!=4&&((dirty&8)==0||!composer.changedInstance(viewModel))?0:1;
            Object closeRemembered=composer.rememberedValue();
            if(closeChanged!=0||closeRemembered==empty){
               ViewActionDispatcher closeRef=new ViewActionDispatcher(0,viewModel,BookOpenViewModel.class,"close","close()V",0,(byte)1);
               composer.updateRememberedValue(closeRef);
               closeRemembered=closeRef;
            }
            Action0 close=(Action0)(Callback0)closeRemembered;
            Object placedRemembered=composer.rememberedValue();
            if(placedRemembered==empty){
               // The placement callback captures offset and flag and is built only once, because
               // both state objects are themselves remembered for good.
               placedRemembered=new ValueLambda(offset,flag,(byte)4);
               composer.updateRememberedValue(placedRemembered);
            }
            ValueCallback onPlaced=(ValueCallback)placedRemembered;
            ComposeModifier insetModifier=ModifierCompanion.instance;
            ComposeModifier readerModifier=LayoutScopes.withPlacementCallback(insetModifier,onPlaced);
            // Inset limits apply only when the state is ready and the loader is not released. The
            // replace group opened next is closed on both paths, so the group count stays
            // balanced.
            int limitInsets=(Boolean)loader.getReadyState().getValue()&&!loader.getClosed()?1:0;
            composer.startReplaceGroup(-790005233);
            if(limitInsets==0){
               composer.endGroup(false);
            }else{
               Density2 localDensity=(Density2)composer.consume(densityKey);
               LayoutDirection direction=(LayoutDirection)composer.consume(LocalCompositionLocals.layoutDirection);
               WeakHashMap viewInstances=InsetsAccess.BY_VIEW;
               Insets metrics=InsetsAccess.current(composer).systemBars.resolve((View)composer.consume(AndroidLocals.LOCAL_VIEW));
               // Each side uses its safe-area inset when that inset is positive, and 32dp
               // converted to pixels otherwise. For example, at density 2 with a left inset of 0
               // and a right inset of 48px, start is 64px and the end value is 48px.
               float fallback=localDensity.toPx(32.0F);
               float left=metrics.left;
               Float leftValue=left;
               if(!(left>0.0F)){
                  leftValue=null;
               }
               float start;
               if(leftValue!=null){
                  start=leftValue;
               }else{
                  start=fallback;
               }
               // fallback is reused for the end side, so after this block it holds either the
               // right inset or 32dp in pixels.
               float right=metrics.right;
               Float rightValue=right;
               if(!(right>0.0F)){
                  rightValue=null;
               }
               if(rightValue!=null){
                  fallback=rightValue;
               }
               // Both sides share a 200dp ceiling, which is 400px at density 2, and it goes to the
               // size lambdas together with each side's value.
               float maxInset=localDensity.toPx(200.0F);
               boolean invalidStart=composer.changedFloat(start)|composer.changedFloat(maxInset);
               Object startRemembered=composer.rememberedValue();
               if(invalidStart||startRemembered==empty){
                  startRemembered=new SizeLambda(start,maxInset,(byte)0);
                  composer.updateRememberedValue(startRemembered);
               }
               // The start and end constraints are chained onto the empty modifier, and the result
               // becomes the inset modifier passed to the reader.
               ComposeModifier startModifier=EffectUtils.constrainWith(insetModifier,(ValueCallback)startRemembered);
               boolean invalidEnd=composer.changedFloat(fallback)|composer.changedFloat(maxInset);
               Object endRemembered=composer.rememberedValue();
               if(invalidEnd||endRemembered==empty){
                  endRemembered=new SizeLambda(fallback,maxInset,(byte)1);
                  composer.updateRememberedValue(endRemembered);
               }
               insetModifier=EffectUtils.constrainWith(startModifier,(ValueCallback)endRemembered);
               composer.endGroup(false);
            }
            // When the inset branch did not run, insetModifier is still the empty companion, so
            // the reader gets no side limits.
            UiHelpers.readerScreen(loader,onTap,close,readerModifier,insetModifier,composer,3120);
            composer.endGroup(false);
         }else{
            composer.startReplaceGroup(-150924246);
            composer.endGroup(false);
         }
         boolean handleBack;
         // The back press is claimed only when loading is not idle, the overlay is hidden and the
         // current book shows no dialog. A null book counts as having no dialog.
         if(!ReaderUiKt.areEqual(loadState,idle)&&!(Boolean)loader.getMenuVisibleState().getValue()){
            BookLoader book=loader;
            if(book.getDialogState().getValue()==null){
               handleBack=true;
            }else{
               handleBack=false;
            }
         }else{
            handleBack=false;
         }
         Object backRemembered=composer.rememberedValue();
         if(backRemembered==empty){
            // The back lambda captures offset and flag and is built once.
            backRemembered=new LambdaDispatcher(offset,flag,(byte)3);
            composer.updateRememberedValue(backRemembered);
         }
         Action2 onBack=(Action2)backRemembered;
         int backCloseChanged=modelBits!=4&&((dirty&8)==0||!composer.changedInstance(viewModel))?0:1;
         Object backCloseRemembered=composer.rememberedValue();
         if(backCloseChanged!=0||backCloseRemembered==empty){
            backCloseRemembered=new ViewActionDispatcher(0,viewModel,BookOpenViewModel.class,"close","close()V",0,(byte)2);
            composer.updateRememberedValue(backCloseRemembered);
         }
         // When handleBack is false, the handler stays registered but does not intercept the back
         // press; the close reference still follows the current view model.
         Flags.backHandler(handleBack,onBack,(Action0)(Callback0)backCloseRemembered,composer,48);
         // The wall is shown as a full-size child box whenever a pairing result is present.
         if((PairingResult)viewModel.pairingResult.getValue()!=null){
            composer.startReplaceGroup(-150462718);
            BoxPolicy wallPolicy=HoverHelper.boxMeasurePolicy(rootAlignment,false);
            int wallHash=Long.hashCode(composer.compoundKeyHash);
            CompositionLocalRef wallLocals=composer.currentLocals();
            ComposeModifier wallModifier=ModifierUtils.materialize(composer,fillMaxSize);
            composer.startNode();
            if(composer.inserting){
               composer.createNode(factory);
            }else{
               composer.useNode();
            }
            Tagged.updateIfChanged(policySlot,composer,wallPolicy);
            Tagged.updateIfChanged(localsSlot,composer,wallLocals);
            // This node stores its key hash through setCompositeKeyHash instead of
            // updateIfChanged; the other three node slots are set exactly as for the root.
            OutlinedHelpers.setCompositeKeyHash(wallHash,composer,hashSlot,composer);
            Tagged.updateIfChanged(modifierSlot,composer,wallModifier);
            int wallChanged=modelBits!=4&&((dirty&8)==0||!composer.changedInstance(viewModel))?0:1;
            Object closeWallRemembered=composer.rememberedValue();
            if(wallChanged!=0||closeWallRemembered==empty){
               ViewActionDispatcher closeWallRef=new ViewActionDispatcher(0,viewModel,BookOpenViewModel.class,"closeWall","closeWall()V",0,(byte)3);
               composer.updateRememberedValue(closeWallRef);
               closeWallRemembered=closeWallRef;
            }
            // The wall content gets a bound closeWall reference, rebuilt whenever the view model
            // changes.
            wallContent.invokeWith((Callback0)closeWallRemembered,composer,48);
            composer.endGroup(true);
            Object wallBackRemembered=composer.rememberedValue();
            if(wallBackRemembered==empty){
               wallBackRemembered=new WindowActionLambda((byte)2);
               composer.updateRememberedValue(wallBackRemembered);
            }
            Action2 onWallBack=(Action2)wallBackRemembered;
            int wallBackChanged=modelBits!=4&&((dirty&8)==0||!composer.changedInstance(viewModel))?0:1;
            Object wallBackCloseRemembered=composer.rememberedValue();
            if(wallBackChanged!=0||wallBackCloseRemembered==empty){
               ViewActionDispatcher closeWallBackRef=new ViewActionDispatcher(0,viewModel,BookOpenViewModel.class,"closeWall","closeWall()V",0,(byte)4);
               composer.updateRememberedValue(closeWallBackRef);
               wallBackCloseRemembered=closeWallBackRef;
            }
            // While the wall is shown, this second back handler is always enabled, and a back
            // press calls closeWall.
            Flags.backHandler(true,onWallBack,(Action0)(Callback0)wallBackCloseRemembered,composer,54);
            composer.endGroup(false);
         }else{
            composer.startReplaceGroup(-150239766);
            composer.endGroup(false);
         }
         // The overlay is emitted last among the root node's children, after the reader and the
         // wall.
         overlayContent.invoke(composer,six);
         // Keeps the screen on while a book is loaded and not released, and lets it sleep again
         // once loading returns to idle or the loader is released.
         StringEncoder.keepScreenOn(!ReaderUiKt.areEqual(loadState,idle)&&!loader.getClosed(),composer,0);
         composer.endGroup(true);
      }else{
         composer.skipToGroupEnd();
      }
      ScopeUpdate scope=composer.endRestartGroup();
      if(scope!=null){
         // The restart lambda replays all six content arguments and the caller's changed bits.
         scope.block=new SuspendLambdaHolder(viewModel,onLoaded,onFailure,wallContent,overlayContent,placeholder,changed);
      }
   }
   public static final void LoadingIndicator(String text,ComposeModifier modifier,TextStyleSpec style,int overflow,boolean softWrap,int maxLines,int minLines,Composer composer,int changed,int defaults){
      composer.startRestartGroup(-1040751001);
      int dirty;
      // Each parameter's change bits are worked out only when the caller left that slot at zero in
      // changed. A caller that already knows whether a value changed passes those bits in
      // directly.
      if((changed&6)==0){
         dirty=(composer.changed(text)?4:2)|changed;
      }else{
         dirty=changed;
      }
      if((changed&0x30)==0){
         dirty|=composer.changed(modifier)?32:16;
      }
      if((changed&0x180)==0){
         dirty|=composer.changed(style)?256:128;
      }
      SelectionController selection=null;
      // A set bit in defaults means the matching argument is to take its default. Its dirty slot
      // is then filled with both bits, so the mask test below treats it as settled.
      if((defaults&8)!=0){
         dirty|=0xc00;
      }else if((changed&0xc00)==0){
         dirty|=composer.changedInstance(null)?2048:1024;
      }
      int overflowDefault=defaults&0x10;
      if(overflowDefault!=0){
         dirty|=0x6000;
      }else if((changed&0x6000)==0){
         dirty|=composer.changedInt(overflow)?16384:8192;
      }
      int softWrapDefault=defaults&0x20;
      if(softWrapDefault!=0){
         dirty|=0x30000;
      }else if((0x30000&changed)==0){
         dirty|=composer.changedBoolean(softWrap)?131072:65536;
      }
      if((0x180000&changed)==0){
         dirty|=composer.changedInt(maxLines)?1048576:524288;
      }
      int minLinesDefault=defaults&0x80;
      if(minLinesDefault!=0){
         dirty|=0xc00000;
      }else if((0xc00000&changed)==0){
         dirty|=composer.changedInt(minLines)?8388608:4194304;
      }
      // Slot 8 is always marked with both bits, and slot 9 is filled from defaults or from a null
      // comparison, so every slot in the mask has a defined value.
      int finalDirty=dirty|0x6000000;
      if((defaults&0x200)!=0){
         finalDirty=dirty|0x36000000;
      }else if((0x30000000&changed)==0){
         finalDirty|=((0x40000000&changed)==0?composer.changed(null):composer.changedInstance(null))?536870912:268435456;
      }
      // 0x12492493 keeps the force bit and the unchanged bit of ten parameter slots. The body is
      // skipped only when every slot reads unchanged, which is 306783378 (0x12492492).
      if(composer.shouldExecute(finalDirty&1,(finalDirty&0x12492493)!=306783378)){
         // Defaults are applied only once the body is known to run: overflow 1, softWrap true and
         // minLines 1. The restart lambda still receives the raw arguments, so defaults are
         // applied again on the next run.
         if(overflowDefault!=0){
            overflow=1;
         }
         if(softWrapDefault!=0){
            softWrap=true;
         }
         if(minLinesDefault!=0){
            minLines=1;
         }
         // Checks the minLines and maxLines pair before either value reaches the text layout.
         ByteCodec.validateMinMaxLines(minLines,maxLines);
         // A selection controller is built only when a registrar is provided; otherwise selection
         // stays null and plain text layout is used.
         DetailsHolder registrar=(DetailsHolder)composer.consume(DetailsKey.current);
         if(registrar!=null){
            composer.startReplaceGroup(356427477);
            long highlight=((ColorStyle)composer.consume(TimestampKey.current)).backgroundColor;
            Object[] inputs={registrar};
            ItemLambda save=new ItemLambda(registrar,(byte)3);
            ByteTagHolder restore=new ByteTagHolder((byte)21);
            StateHolder3 saver=new StateHolder3(save,restore,(byte)6);
            boolean registrarChanged=composer.changedInstance(registrar);
            Object idRemembered=composer.rememberedValue();
            Object empty=ComposerConstants.EMPTY;
            if(registrarChanged||idRemembered==empty){
               idRemembered=new TaggedSupplier(registrar,(byte)11);
               composer.updateRememberedValue(idRemembered);
            }
            // The selectable id is remembered through rememberSaveable keyed on the registrar, so
            // it survives saved-state restoration. The supplier runs only when no saved id exists.
            long selectableId=((Number)Tagged.rememberSaveable(inputs,saver,(Action0)idRemembered,composer,0)).longValue();
            // The controller is rebuilt when the id, the registrar or the highlight color changes.
            boolean invalid=composer.changedLong(selectableId)|composer.changed(registrar)|composer.changedLong(highlight);
            Object controller=composer.rememberedValue();
            if(invalid||controller==empty){
               controller=new SelectionController(selectableId,registrar,highlight);
               composer.updateRememberedValue(controller);
            }
            selection=(SelectionController)controller;
            composer.endGroup(false);
         }else{
            composer.startReplaceGroup(357055103);
            composer.endGroup(false);
         }
         ResourcesProvider resolver=(ResourcesProvider)composer.consume(LocalCompositionLocals.fontResolver);
         Executor executor=(Executor)composer.consume(Locals.localDefaults);
         // Text is measured ahead on a background executor only when an executor is provided, the
         // text has 8 to 999 characters, and the device has at least four processors.
         if(executor!=null){
            int length=text.length();
            if(length>=8&&length<1000){
               // The processor check runs once and is cached in Locals.cachedFlag; every later call
               // reads the cached answer.
               Boolean multiCore=Locals.cachedFlag;
               if(multiCore==null){
                  multiCore=Runtime.getRuntime().availableProcessors()>=4;
                  Locals.cachedFlag=multiCore;
               }
               if(multiCore){
                  composer.startReplaceGroup(-1250263182);
                  LayoutDirection direction=(LayoutDirection)composer.consume(LocalCompositionLocals.layoutDirection);
                  ComposeDensity density=(ComposeDensity)composer.consume(LocalCompositionLocals.density);
                  try{
                     executor.execute(new BackgroundTextMeasureTask(style,direction,text,density,resolver,softWrap));
                  }catch(RejectedExecutionException ignored){
                     // Measuring ahead is optional; a busy executor just skips it.
                  }
                  composer.endGroup(false);
               }else{
                  composer.startReplaceGroup(-1248455541);
                  composer.endGroup(false);
               }
            }else{
               // All three paths that skip background measuring open the same group key, so the
               // composer sees identical structure whichever condition fails.
               composer.startReplaceGroup(-1248455541);
               composer.endGroup(false);
            }
         }else{
            composer.startReplaceGroup(-1248455541);
            composer.endGroup(false);
         }
         ComposeModifier textModifier;
         // Without a selection, the text layout element is appended to the caller's modifier
         // directly.
         if(selection==null){
            composer.startReplaceGroup(358076243);
            composer.endGroup(false);
            textModifier=modifier.then(new TextLayoutLambda(text,style,resolver,overflow,softWrap,maxLines,minLines));
         }else{
            composer.startReplaceGroup(357432497);
            TextSpan annotated=new TextSpan(text);
            ResourcesProvider spanResolver=(ResourcesProvider)composer.consume(LocalCompositionLocals.fontResolver);
            if(selection==null){
               ContentLambdaA plain=new ContentLambdaA(annotated,style,spanResolver,null,overflow,softWrap,maxLines,minLines);
               textModifier=modifier.then(ModifierCompanion.instance).then(plain);
            }else{
               ContentLambdaB selectable=new ContentLambdaB(annotated,style,spanResolver,null,overflow,softWrap,maxLines,minLines,selection);
               // With a selection, the controller's own modifier comes first and the selectable
               // layout element after it.
               textModifier=modifier.then(selection.modifier).then(selectable);
            }
            composer.endGroup(false);
         }
         // The text node is emitted with a shared arrangement policy and has no children. It
         // stores its slots in a different order from the box nodes, with the modifier before the
         // key hash.
         SpacerPolicy policy=SpacerPolicy.INSTANCE;
         int keyHash=Long.hashCode(composer.compoundKeyHash);
         ComposeModifier materialized=ModifierUtils.materialize(composer,textModifier);
         CompositionLocalRef locals=composer.currentLocals();
         ComposerHelper.instance.getClass();
         composer.startNode();
         if(composer.inserting){
            composer.createNode(AppColors.nodeConstructor);
         }else{
            composer.useNode();
         }
         Tagged.updateIfChanged(NodeUpdater.SET_MEASURE_POLICY,composer,policy);
         Tagged.updateIfChanged(NodeUpdater.SET_LOCALS,composer,locals);
         Tagged.emitEmptyGroup(composer);
         Tagged.updateIfChanged(NodeUpdater.SET_MODIFIER,composer,materialized);
         Integer keyHashValue=keyHash;
         Tagged.updateIfChanged(NodeUpdater.SET_KEY_HASH,composer,keyHashValue);
         composer.endGroup(true);
      }else{
         composer.skipToGroupEnd();
      }
      ScopeUpdate scope=composer.endRestartGroup();
      if(scope!=null){
         // The restart lambda keeps both changed and defaults, so a rerun applies the same default
         // rules.
         scope.block=new TextArgs(text,modifier,style,overflow,softWrap,maxLines,minLines,changed,defaults);
      }
   }
   public static final void ShelfGrid(DeviceViewModel grid,ValueCallback onOpen,ValueCallback onLongPress,ValueCallback onMenu,float spacing,Composer composer,int changed){
      // mode is a fixed default, yet its change bit is still computed so that its slot in the mask
      // is defined.
      ModifierCompanion mode=ModifierCompanion.INSTANCE;
      grid.getClass();
      // Null checks on the callbacks; each throws NullPointerException at once on a null argument.
      onOpen.getClass();
      onLongPress.getClass();
      onMenu.getClass();
      composer.startRestartGroup(548872403);
      int base=(composer.changed(grid)?4:2)|changed;
      int dirty=(composer.changed(mode)?32:16)|base|(composer.changedInstance(onOpen)?256:128)|(composer.changedInstance(onLongPress)?2048:1024)
            |(composer.changedFloat(spacing)?131072:65536);
      // The body can be skipped only when grid, mode, the two tracked callbacks and spacing all
      // report unchanged and no force bit is set.
      if(composer.shouldExecute(dirty&1,(0x12493&dirty)!=74898)){
         // The grid content is wrapped in a composable lambda remembered under a fixed key. It
         // captures grid, spacing and all three callbacks, including onMenu, which is not tracked
         // in dirty.
         PendingTask.content(FillModifiers.fillMaxSize,null,CharUtils.rememberComposableLambda(59740457,new ShelfGridContent(grid,spacing,onOpen,onLongPress,onMenu),composer),composer,3078);
      }else{
         composer.skipToGroupEnd();
      }
      ScopeUpdate scope=composer.endRestartGroup();
      if(scope!=null){
         scope.block=new ShelfGridWrapper(grid,onOpen,onLongPress,onMenu,spacing,changed);
      }
   }
   public static final void EmptyShelf(Action0 onAdd,Composer composer,int changed){
      onAdd.getClass();
      composer.startRestartGroup(1123072659);
      int dirty=changed|(composer.changedInstance(onAdd)?4:2);
      if(composer.shouldExecute(dirty&1,(dirty&3)!=2)){
         // Modifier order matters: fill the screen, then scroll vertically, then pad by 24, then
         // tag the node. The padding therefore scrolls with the content.
         ComposeModifier root=TestTagModifier.testTag(LayoutScopes.padding(BoxAlignment.verticalScroll(FillModifiers.fillMaxSize,BoxAlignment.rememberScrollState(composer),true),24.0F),"shelf.empty");
         BoxPolicy boxPolicy=HoverHelper.boxMeasurePolicy(LayoutConstants.center,false);
         int keyHash=Long.hashCode(composer.compoundKeyHash);
         CompositionLocalRef locals=composer.currentLocals();
         ComposeModifier materialized=ModifierUtils.materialize(composer,root);
         ComposerHelper.instance.getClass();
         composer.startNode();
         boolean inserting=composer.inserting;
         Function0 factory=AppColors.nodeConstructor;
         if(inserting){
            composer.createNode(factory);
         }else{
            composer.useNode();
         }
         NodeUpdater policySlot=NodeUpdater.SET_MEASURE_POLICY;
         Tagged.updateIfChanged(policySlot,composer,boxPolicy);
         NodeUpdater localsSlot=NodeUpdater.SET_LOCALS;
         Tagged.updateIfChanged(localsSlot,composer,locals);
         Integer keyHashValue=keyHash;
         NodeUpdater hashSlot=NodeUpdater.SET_KEY_HASH;
         Tagged.updateIfChanged(hashSlot,composer,keyHashValue);
         Tagged.emitEmptyGroup(composer);
         NodeUpdater modifierSlot=NodeUpdater.SET_MODIFIER;
         Tagged.updateIfChanged(modifierSlot,composer,materialized);
         ModifierCompanion companion=ModifierCompanion.instance;
         // Mask 13 marks the first, third and fourth padding values as defaulted, so only the 48
         // takes effect.
         ComposeModifier columnModifier=LayoutScopes.paddingWithDefaults(companion,0.0F,48.0F,0.0F,0.0F,13);
         Bias centerHorizontally=LayoutConstants.centerHorizontally;
         // The column spaces its children 12 apart and centres them horizontally.
         ColumnPolicy columnPolicy=ColumnLayout.measurePolicy(new SpacedArrangement(12.0F,true,null),centerHorizontally,composer,54);
         int columnHash=Long.hashCode(composer.compoundKeyHash);
         CompositionLocalRef columnLocals=composer.currentLocals();
         ComposeModifier columnMaterialized=ModifierUtils.materialize(composer,columnModifier);
         composer.startNode();
         if(composer.inserting){
            composer.createNode(factory);
         }else{
            composer.useNode();
         }
         Tagged.updateIfChanged(policySlot,composer,columnPolicy);
         Tagged.updateIfChanged(localsSlot,composer,columnLocals);
         OutlinedHelpers.setCompositeKeyHash(columnHash,composer,hashSlot,composer);
         Tagged.updateIfChanged(modifierSlot,composer,columnMaterialized);
         IconImage icon=(IconImage)ColorSchemeHolder.icon.getValue();
         LocalKey colorsKey=ColorSetKey.current;
         long muted=((ColorSet)composer.consume(colorsKey)).mutedContent;
         // The icon is drawn at 44 in the muted content color from the current color set.
         ContentBox.iconView(icon,null,FillModifiers.size(companion,44.0F),muted,composer,432,0);
         Object[] titleArgs=new Object[0];
         // The title and the hint below are escaped literals passed to localize with empty
         // argument lists; the current StringResolver decides what text is shown.
         String title=StringResolver.current().localize("\u672c\u304c\u3042\u308a\u307e\u305b\u3093",EmptyArgs.listOf(titleArgs));
         LocalKey typographyKey=TypographyKey.current;
         TextStyleSpec titleStyle=((TypographySet)composer.consume(typographyKey)).titleStyle;
         FontWeightSpec weight=FontWeightSpec.strong;
         Object semanticsRemembered=composer.rememberedValue();
         // The semantics lambda has no inputs, so it is created once and reused.
         if(semanticsRemembered==ComposerConstants.EMPTY){
            semanticsRemembered=new DispatchFunction((byte)9);
            composer.updateRememberedValue(semanticsRemembered);
         }
         TextHelper.text(title,ClickableModifier.semantics(companion,false,(ValueCallback)semanticsRemembered),0L,0L,weight,null,0L,new TextAlignment(3),0L,0,false,0,0,titleStyle,composer,1572864,0,
               129980);
         Object[] hintArgs=new Object[0];
         String hint=StringResolver.current()
               .localize("\u30d5\u30a9\u30eb\u30c0\u3092\u68da\u3068\u3057\u3066\u8ffd\u52a0\u3059\u308b\u304b\u3001USB \u3067\u3064\u306a\u3044\u3060\u30d1\u30bd\u30b3\u30f3\u304b\u3089\u300c\u5185\u90e8\u30b9\u30c8\u30ec\u30fc\u30b8/Android/media/jp.watrix.raikiri\u300d\u306b\u3053\u306e\u7aef\u672b\u306e\u672c\u3092\u5165\u308c\u3066\u304f\u3060\u3055\u3044\u3002",
                     EmptyArgs.listOf(hintArgs));
         TextStyleSpec hintStyle=((TypographySet)composer.consume(typographyKey)).bodyStyle;
         long hintColor=((ColorSet)composer.consume(colorsKey)).mutedContent;
         TextHelper.text(hint,FillModifiers.width(companion,320.0F),hintColor,0L,null,null,0L,new TextAlignment(3),0L,0,false,0,0,hintStyle,composer,48,0,130040);
         // dirty&0xe forwards onAdd's own change bits to the button, so the button can skip work
         // when the handler is unchanged.
         CoroutineUtils.button(onAdd,TestTagModifier.testTag(companion,"shelf.empty.add"),false,null,null,null,null,null,new ComposableLambda(-1914718035,false,new SwitchContent((byte)16)),composer,dirty&0xe|0x30000030,
               508);
         // The first endGroup closes the column node and the second closes the outer box node, in
         // reverse order of opening.
         composer.endGroup(true);
         composer.endGroup(true);
      }else{
         composer.skipToGroupEnd();
      }
      ScopeUpdate scope=composer.endRestartGroup();
      if(scope!=null){
         // The restart lambda keeps onAdd and changed.
         scope.block=new ShelfAction(onAdd,changed,(byte)8);
      }
   }
   public static final void TrayRow(ActiveTransfer item,ValueCallback onCancel,Composer composer,int changed){
      String title=item.getTitle();
      composer.startRestartGroup(-693752328);
      int dirty=changed|(composer.changedInstance(item)?4:2)|(composer.changedInstance(onCancel)?32:16);
      if(composer.shouldExecute(dirty&1,(dirty&0x13)!=18)){
         StateFlow progressFlow=item.getProgress();
         String id=item.getId();
         StateFlow statusFlow=item.getStatus();
         LazyState progress=StateReader.rememberStateOf(progressFlow,composer,0);
         // Collecting the status subscribes this function to status changes; the value used below
         // comes straight from the flow's current value.
         StateReader.rememberStateOf(statusFlow,composer,0).getValue();
         int cancellable;
         // Only the committing status hides the cancel button; every other status keeps it
         // visible.
         if(statusFlow.getValue()!=TransferStatus.committing){
            cancellable=1;
         }else{
            cancellable=0;
         }
         // A NaN progress counts as 0. Any other value is clamped to the range 0 to 1.
         double fraction=((Number)progress.getValue()).floatValue();
         double clamped;
         if(Double.isNaN(fraction)){
            clamped=0.0;
         }else{
            clamped=CoroutineUtils.coerceIn(fraction,0.0,1.0);
         }
         // 100% is shown only at full completion; anything lower is floored and capped at 99. For
         // example, 0.999 shows 99% rather than rounding up to 100%.
         int percent=clamped>=1.0?100:Math.min(99,(int)(clamped*100.0));
         Object[] args=new Object[1];
         String percentText=percent+"%";
         args[0]=percentText;
         // The description joins the title, a space and the localized progress text, with the
         // percentage filling the placeholder.
         String description=OutlinedHelpers.concat3(title," ",StringResolver.current().localize("\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u4e2d %@",EmptyArgs.listOf(args)));
         FillModifier fillMaxWidth=FillModifiers.fillMaxWidth;
         ComposeModifier rowBase=FillModifiers.heightIn(fillMaxWidth,48.0F,2);
         id.getClass();
         // id.getClass() makes a null id throw before it reaches the tag. Each row gets its own
         // test tag suffixed with its id.
         ComposeModifier rowModifier=TestTagModifier.testTag(rowBase,"maclink.tray.row.".concat(id));
         VerticalBias centerVertically=LayoutConstants.centerVertically;
         RowPolicy rowPolicy=MeasurePolicies.rowMeasurePolicy(Arrangement.START,centerVertically,composer,48);
         int keyHash=Long.hashCode(composer.compoundKeyHash);
         CompositionLocalRef locals=composer.currentLocals();
         ComposeModifier materialized=ModifierUtils.materialize(composer,rowModifier);
         ComposerHelper.instance.getClass();
         composer.startNode();
         boolean inserting=composer.inserting;
         Function0 factory=AppColors.nodeConstructor;
         if(inserting){
            composer.createNode(factory);
         }else{
            composer.useNode();
         }
         NodeUpdater policySlot=NodeUpdater.SET_MEASURE_POLICY;
         Tagged.updateIfChanged(policySlot,composer,rowPolicy);
         NodeUpdater localsSlot=NodeUpdater.SET_LOCALS;
         Tagged.updateIfChanged(localsSlot,composer,locals);
         Integer keyHashValue=keyHash;
         NodeUpdater hashSlot=NodeUpdater.SET_KEY_HASH;
         Tagged.updateIfChanged(hashSlot,composer,keyHashValue);
         Tagged.emitEmptyGroup(composer);
         NodeUpdater modifierSlot=NodeUpdater.SET_MODIFIER;
         Tagged.updateIfChanged(modifierSlot,composer,materialized);
         // An end padding of 8 is applied only when no cancel button follows the column.
         ComposeModifier columnBase=LayoutScopes.paddingWithDefaults(RowScopeHelper.weightModifier(),0.0F,0.0F,cancellable!=0?0.0F:8.0F,0.0F,11);
         boolean invalidDescription=composer.changed(description)|composer.changed(progress);
         Object descriptionRemembered=composer.rememberedValue();
         Object empty=ComposerConstants.EMPTY;
         if(invalidDescription||descriptionRemembered==empty){
            descriptionRemembered=new DescriptionLambda(description,progress,(byte)1);
            composer.updateRememberedValue(descriptionRemembered);
         }
         // clearAndSetSemantics replaces the children's semantics with the single description, so
         // accessibility services read the whole column as one item.
         ComposeModifier columnModifier=ClickableModifier.clearAndSetSemantics(columnBase,(ValueCallback)descriptionRemembered);
         ColumnPolicy columnPolicy=ColumnLayout.measurePolicy(new SpacedArrangement(4.0F,true,null),LayoutConstants.START,composer,6);
         int columnHash=Long.hashCode(composer.compoundKeyHash);
         CompositionLocalRef columnLocals=composer.currentLocals();
         ComposeModifier columnMaterialized=ModifierUtils.materialize(composer,columnModifier);
         composer.startNode();
         if(composer.inserting){
            composer.createNode(factory);
         }else{
            composer.useNode();
         }
         Tagged.updateIfChanged(policySlot,composer,columnPolicy);
         Tagged.updateIfChanged(localsSlot,composer,columnLocals);
         OutlinedHelpers.setCompositeKeyHash(columnHash,composer,hashSlot,composer);
         Tagged.updateIfChanged(modifierSlot,composer,columnMaterialized);
         RowPolicy labelPolicy=MeasurePolicies.rowMeasurePolicy(new SpacedArrangement(8.0F,true,null),centerVertically,composer,54);
         int labelHash=Long.hashCode(composer.compoundKeyHash);
         CompositionLocalRef labelLocals=composer.currentLocals();
         ModifierCompanion companion=ModifierCompanion.instance;
         ComposeModifier labelMaterialized=ModifierUtils.materialize(composer,companion);
         composer.startNode();
         if(composer.inserting){
            composer.createNode(factory);
         }else{
            composer.useNode();
         }
         Tagged.updateIfChanged(policySlot,composer,labelPolicy);
         Tagged.updateIfChanged(localsSlot,composer,labelLocals);
         OutlinedHelpers.setCompositeKeyHash(labelHash,composer,hashSlot,composer);
         Tagged.updateIfChanged(modifierSlot,composer,labelMaterialized);
         TextStyleSpec labelStyle=((TypographySet)composer.consume(TypographyKey.current)).labelStyle;
         TextHelper.text(title,RowScopeHelper.weightModifier(),0L,0L,null,null,0L,null,0L,5,false,1,0,labelStyle,composer,0,24960,110588);
         // The percentage label shares the label row with the title, which takes the remaining
         // width through its weight.
         PercentLabel(percentText,composer,0);
         composer.endGroup(true);
         boolean progressChanged=composer.changed(progress);
         Object barRemembered=composer.rememberedValue();
         if(progressChanged||barRemembered==empty){
            // The bar reads progress through a remembered lambda, rebuilt only when the progress
            // state object changes.
            barRemembered=new ProgressValueLambda(progress,(byte)19);
            composer.updateRememberedValue(barRemembered);
         }
         ProgressIndicatorHelper.linearProgress((Action0)barRemembered,fillMaxWidth,0L,0L,0,0.0F,null,composer,48,124);
         composer.endGroup(true);
         if(cancellable!=0){
            composer.startReplaceGroup(-1390007273);
            // (dirty&0x70)==32 means the caller marked onCancel as changed; together with an item
            // change, this rebuilds the cancel lambda.
            boolean callbackChanged=(dirty&0x70)==32;
            boolean invalidCancel=composer.changedInstance(item)|callbackChanged;
            Object cancelRemembered=composer.rememberedValue();
            if(invalidCancel||cancelRemembered==empty){
               cancelRemembered=new CancelLambda(onCancel,item,(byte)6);
               composer.updateRememberedValue(cancelRemembered);
            }
            // The cancel button's test tag also carries the item id, and its content is a
            // remembered lambda that captures the item.
            ReaderUiKt.iconButton((Action0)cancelRemembered,TestTagModifier.testTag(companion,"maclink.tray.cancel.".concat(id)),false,null,null,
                  CharUtils.rememberComposableLambda(838978427,new ItemLambda(item,(byte)29),composer),composer,1572864,60);
            composer.endGroup(false);
         }else{
            composer.startReplaceGroup(-1389585394);
            composer.endGroup(false);
         }
         composer.endGroup(true);
      }else{
         composer.skipToGroupEnd();
      }
      ScopeUpdate scope=composer.endRestartGroup();
      if(scope!=null){
         // The restart lambda keeps item, onCancel and changed.
         scope.block=new TrayRowWrapper(item,onCancel,changed,(byte)1);
      }
   }
   public static final void PercentLabel(String percent,Composer composer,int changed){
      composer.startRestartGroup(53418692);
      int dirty=changed|(composer.changed(percent)?4:2);
      if(composer.shouldExecute(dirty&1,(dirty&3)!=2)){
         // Copies the caption style with a strong weight; every other field stays from the caption
         // style.
         TextStyleSpec style=TextStyleSpec.copy(((TypographySet)composer.consume(TypographyKey.current)).captionStyle,0L,0L,FontWeightSpec.strong,null,0L,0L,null,16777147);
         // dirty&0xe passes the percent string's change bits through to the text call.
         TextHelper.text(percent,null,((ColorSet)composer.consume(ColorSetKey.current)).mutedContent,0L,null,null,0L,null,0L,0,false,1,0,style,composer,dirty&0xe,24576,
               114682);
      }else{
         composer.skipToGroupEnd();
      }
      ScopeUpdate scope=composer.endRestartGroup();
      if(scope!=null){
         scope.block=new LabelLambda(percent,changed,(byte)6);
      }
   }
   public static final void ShelfBanner(Action0 onAction,Composer composer,int changed){
      onAction.getClass();
      composer.startRestartGroup(489705380);
      int dirty=(composer.changedInstance(onAction)?4:2)|changed;
      if(composer.shouldExecute(dirty&1,(dirty&3)!=2)){
         Object shape=ShapeFactory.rounded(12.0F);
         // The banner surface takes the banner color at 85% alpha.
         long color=ColorValues.withAlpha(0.85F,((ColorSet)composer.consume(ColorSetKey.current)).bannerSurface);
         // The caller's action goes to the banner's content lambda, which is remembered under a
         // fixed key.
         BannerIndicator.surface(TestTagModifier.testTag(LayoutScopes.paddingWithDefaults(LayoutScopes.paddingSymmetric(FillModifiers.fillMaxWidth,12.0F,0.0F,2),0.0F,0.0F,0.0F,8.0F,7),"shelf.banner"),shape,color,0L,0.0F,
               0.0F,CharUtils.rememberComposableLambda(-2034756801,new ShelfAction(onAction,(byte)9),composer),composer,12582918,120);
      }else{
         composer.skipToGroupEnd();
      }
      ScopeUpdate scope=composer.endRestartGroup();
      if(scope!=null){
         scope.block=new ShelfAction(onAction,changed,(byte)10);
      }
   }
   public static final void MacLinkTray(StateFlow items,ValueCallback onCancel,ComposeModifier modifier,Composer composer,int changed){
      items.getClass();
      onCancel.getClass();
      composer.startRestartGroup(-375392954);
      // The modifier slot is always marked with 0x180, so only items, onCancel and the force bit
      // decide whether the body can be skipped.
      int dirty=changed|(composer.changed(items)?4:2)|(composer.changedInstance(onCancel)?32:16)|0x180;
      ScopeUpdate scope;
      ShelfWrapper restart;
      ComposeModifier appliedModifier;
      // 0x93 keeps the force bit and the unchanged bits of items, onCancel and modifier; 146
      // (0x92) means all three are unchanged.
      if(composer.shouldExecute(dirty&1,(dirty&0x93)!=146)){
         LazyState list=StateReader.rememberStateOf(items,composer,dirty&0xe);
         // An empty list emits nothing. The restart group is closed right away and a restart
         // lambda is still installed, so the tray reappears when items arrive.
         boolean isEmpty=((List)list.getValue()).isEmpty();
         ModifierCompanion companion=ModifierCompanion.instance;
         if(isEmpty){
            scope=composer.endRestartGroup();
            if(scope!=null){
               restart=new ShelfWrapper(items,onCancel,companion,changed,(byte)1);
               scope.block=restart;
               return;
            }
            return;
         }
         // The expanded flag starts as false and is remembered once per call site.
         Object expandedRemembered=composer.rememberedValue();
         Object empty=ComposerConstants.EMPTY;
         if(expandedRemembered==empty){
            expandedRemembered=ComposeUiUtilKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(expandedRemembered);
         }
         LazyState expanded=(LazyState)expandedRemembered;
         int size=((List)list.getValue()).size();
         Integer sizeKey=size;
         // The count effect is keyed on the list size. Adding or removing an item restarts it with
         // the same expanded state.
         boolean sizeChanged=composer.changedInt(size);
         Object countRemembered=composer.rememberedValue();
         if(sizeChanged||countRemembered==empty){
            countRemembered=new CountLambda(size,expanded,null);
            composer.updateRememberedValue(countRemembered);
         }
         EffectUtils.launchedEffect((Action2)countRemembered,composer,sizeKey);
         Object shape=ShapeFactory.rounded(14.0F);
         long color=((ColorSet)composer.consume(ColorSetKey.current)).traySurface;
         FillModifier fillMaxWidth=FillModifiers.fillMaxWidth;
         WeakHashMap viewInstances=InsetsAccess.BY_VIEW;
         InsetsValue bars=InsetsAccess.current(composer).systemBars;
         // Adds the 0x20 side to the default inset sides before building the border element.
         int sides=0x20|Flags.insetsSides;
         // The element order is: full width, the inset border, padding of 16, 4, 16 and 12, then
         // the tray tag.
         BannerIndicator.surface(TestTagModifier.testTag(LayoutScopes.paddingEach(InsetsModifiers.insetsPadding(fillMaxWidth,new LimitedInsets(bars,sides)),16.0F,4.0F,16.0F,12.0F),"maclink.tray"),shape,color,0L,3.0F,0.0F,
               CharUtils.rememberComposableLambda(-1324862687,new ListLambda(onCancel,list,expanded,(byte)14),composer),composer,12607488,104);
         // When the body runs, the restart lambda receives the empty companion as its modifier;
         // when the body is skipped, it receives the caller's modifier.
         appliedModifier=companion;
      }else{
         composer.skipToGroupEnd();
         appliedModifier=modifier;
      }
      scope=composer.endRestartGroup();
      if(scope==null){
         return;
      }
      restart=new ShelfWrapper(items,onCancel,appliedModifier,changed,(byte)0);
      scope.block=restart;
   }
   public static final void ScanningIndicator(ScanProgress progress,Composer composer,int changed){
      composer.startRestartGroup(1674910413);
      int dirty=changed|(composer.changed(progress)?4:2);
      if(composer.shouldExecute(dirty&1,(dirty&3)!=2)){
         ComposeModifier root=TestTagModifier.testTag(FillModifiers.fillMaxSize,"shelf.scanning");
         BoxPolicy boxPolicy=HoverHelper.boxMeasurePolicy(LayoutConstants.center,false);
         int keyHash=Long.hashCode(composer.compoundKeyHash);
         CompositionLocalRef locals=composer.currentLocals();
         ComposeModifier materialized=ModifierUtils.materialize(composer,root);
         ComposerHelper.instance.getClass();
         composer.startNode();
         boolean inserting=composer.inserting;
         Function0 factory=AppColors.nodeConstructor;
         if(inserting){
            composer.createNode(factory);
         }else{
            composer.useNode();
         }
         NodeUpdater policySlot=NodeUpdater.SET_MEASURE_POLICY;
         Tagged.updateIfChanged(policySlot,composer,boxPolicy);
         NodeUpdater localsSlot=NodeUpdater.SET_LOCALS;
         Tagged.updateIfChanged(localsSlot,composer,locals);
         Integer keyHashValue=keyHash;
         NodeUpdater hashSlot=NodeUpdater.SET_KEY_HASH;
         Tagged.updateIfChanged(hashSlot,composer,keyHashValue);
         Tagged.emitEmptyGroup(composer);
         NodeUpdater modifierSlot=NodeUpdater.SET_MODIFIER;
         Tagged.updateIfChanged(modifierSlot,composer,materialized);
         Bias centerHorizontally=LayoutConstants.centerHorizontally;
         ColumnPolicy columnPolicy=ColumnLayout.measurePolicy(new SpacedArrangement(12.0F,true,null),centerHorizontally,composer,54);
         int columnHash=Long.hashCode(composer.compoundKeyHash);
         CompositionLocalRef columnLocals=composer.currentLocals();
         ModifierCompanion companion=ModifierCompanion.instance;
         ComposeModifier columnMaterialized=ModifierUtils.materialize(composer,companion);
         composer.startNode();
         if(composer.inserting){
            composer.createNode(factory);
         }else{
            composer.useNode();
         }
         Tagged.updateIfChanged(policySlot,composer,columnPolicy);
         Tagged.updateIfChanged(localsSlot,composer,columnLocals);
         OutlinedHelpers.setCompositeKeyHash(columnHash,composer,hashSlot,composer);
         Tagged.updateIfChanged(modifierSlot,composer,columnMaterialized);
         Object spinnerRemembered=composer.rememberedValue();
         Object empty=ComposerConstants.EMPTY;
         if(spinnerRemembered==empty){
            spinnerRemembered=new DispatchFunction((byte)10);
            composer.updateRememberedValue(spinnerRemembered);
         }
         // The spinner's semantics are cleared and replaced by a remembered lambda, so it exposes
         // only what that lambda sets.
         ProgressIndicatorHelper.circularProgress(ClickableModifier.clearAndSetSemantics(companion,(ValueCallback)spinnerRemembered),0L,0.0F,0L,0,0.0F,composer,0,62);
         String label=null;
         // A label appears only when progress is known and total is positive. A zero total would
         // make the ratio meaningless, so nothing is shown.
         if(progress!=null){
            int scanned=progress.scanned;
            int total=progress.total;
            if(total>0){
               double ratio=(double)scanned/total;
               double clamped;
               if(Double.isNaN(ratio)){
                  clamped=0.0;
               }else{
                  clamped=CoroutineUtils.coerceIn(ratio,0.0,1.0);
               }
               // Uses the same percentage rule as the tray rows. For example, 199 of 200 gives
               // 0.995, which shows 99% followed by the counts 199 / 200.
               String percent=(clamped>=1.0?100:Math.min(99,(int)(clamped*100.0)))+"%";
               label=new StringBuilder(percent).append("\uff08").append(scanned).append(" / ").append(total).append("\uff09")
                     .toString();
            }
         }
         // Two different group keys separate the labelled and unlabelled layouts.
         if(label!=null){
            composer.startReplaceGroup(-655264062);
            // Copies the label style; the copy mask keeps the style's own values for every field.
            TextStyleSpec style=TextStyleSpec.copy(((TypographySet)composer.consume(TypographyKey.current)).labelStyle,0L,0L,null,null,0L,0L,null,16777151);
            long muted=((ColorSet)composer.consume(ColorSetKey.current)).mutedContent;
            ComposeModifier textModifier=TestTagModifier.testTag(companion,"shelf.scanning.text");
            Object semanticsRemembered=composer.rememberedValue();
            if(semanticsRemembered==empty){
               semanticsRemembered=new DispatchFunction((byte)11);
               composer.updateRememberedValue(semanticsRemembered);
            }
            TextHelper.text(label,ClickableModifier.semantics(textModifier,false,(ValueCallback)semanticsRemembered),muted,0L,null,null,0L,null,0L,0,false,0,0,style,composer,0,0,
                  131064);
            composer.endGroup(false);
         }else{
            composer.startReplaceGroup(-654920551);
            composer.endGroup(false);
         }
         composer.endGroup(true);
         composer.endGroup(true);
      }else{
         composer.skipToGroupEnd();
      }
      ScopeUpdate scope=composer.endRestartGroup();
      if(scope!=null){
         scope.block=new ScanProgressLambda(progress,changed);
      }
   }
   public static final void TraySummary(List items,boolean expanded,Action0 onToggle,Composer composer,int changed){
      composer.startRestartGroup(1376130548);
      int dirty=changed|(composer.changed(items)?4:2)|(composer.changedBoolean(expanded)?32:16);
      if(composer.shouldExecute(dirty&1,(dirty&0x93)!=146)){
         composer.startReplaceGroup(-388467264);
         float total=0.0F;
         for(ActiveTransfer item:(List<ActiveTransfer>)items){
            // A movable group keyed by item id lets each item's collected state follow the item
            // when the list is reordered, instead of being tied to its position.
            composer.startMovableGroup(-388466706,item.getId());
            total+=((Number)StateReader.rememberStateOf(item.getProgress(),composer,0).getValue()).floatValue();
            composer.endGroup(false);
         }
         composer.endGroup(false);
         // The average is the sum of progress divided by the item count. The later NaN check maps
         // any NaN that survives coerceInFloat to 0.
         float average=CoroutineUtils.coerceInFloat(total/items.size(),0.0F,1.0F);
         double averageValue=average;
         double clamped;
         if(Double.isNaN(averageValue)){
            clamped=0.0;
         }else{
            clamped=CoroutineUtils.coerceIn(averageValue,0.0,1.0);
         }
         // Uses the same floor-and-cap rule as the rows, so the summary never reads 100% until the
         // average is exactly complete.
         String percent=(clamped>=1.0?100:Math.min(99,(int)(clamped*100.0)))+"%";
         LazyState resolverInstance=StringResolver.instance;
         // The item count is formatted as a string and substituted into the localized heading.
         Object[] countArgs={String.valueOf(items.size())};
         String heading=StringResolver.current().localize("%@\u518a\u3092\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u4e2d",EmptyArgs.listOf(countArgs));
         FillModifier fillMaxWidth=FillModifiers.fillMaxWidth;
         ComposeModifier rowBase=FillModifiers.heightIn(fillMaxWidth,48.0F,2);
         Object[] labelArgs=new Object[0];
         Dialect dialect;
         List labelList;
         String toggleLabel;
         // Expanded and collapsed states use different escaped literals as the click label, so the
         // accessibility label follows the toggle state.
         if(expanded){
            dialect=StringResolver.current();
            labelList=EmptyArgs.listOf(labelArgs);
            toggleLabel="\u4e00\u89a7\u3092\u9589\u3058\u308b";
         }else{
            dialect=StringResolver.current();
            labelList=EmptyArgs.listOf(labelArgs);
            toggleLabel="\u4e00\u89a7\u3092\u958b\u304f";
         }
         // The whole row is clickable and runs onToggle. The click comes before the 8 end padding
         // and the tag, so the padding area is part of the click target.
         ComposeModifier rowModifier=TestTagModifier.testTag(LayoutScopes.paddingWithDefaults(BoxAlignment.clickable(rowBase,false,dialect.localize(toggleLabel,labelList),new Role(0),onToggle,9),0.0F,0.0F,8.0F,0.0F,11),
               "maclink.tray.summary");
         VerticalBias centerVertically=LayoutConstants.centerVertically;
         RowPolicy rowPolicy=MeasurePolicies.rowMeasurePolicy(Arrangement.START,centerVertically,composer,48);
         int keyHash=Long.hashCode(composer.compoundKeyHash);
         CompositionLocalRef locals=composer.currentLocals();
         ComposeModifier materialized=ModifierUtils.materialize(composer,rowModifier);
         ComposerHelper.instance.getClass();
         composer.startNode();
         boolean inserting=composer.inserting;
         Function0 factory=AppColors.nodeConstructor;
         if(inserting){
            composer.createNode(factory);
         }else{
            composer.useNode();
         }
         NodeUpdater policySlot=NodeUpdater.SET_MEASURE_POLICY;
         Tagged.updateIfChanged(policySlot,composer,rowPolicy);
         NodeUpdater localsSlot=NodeUpdater.SET_LOCALS;
         Tagged.updateIfChanged(localsSlot,composer,locals);
         Integer keyHashValue=keyHash;
         NodeUpdater hashSlot=NodeUpdater.SET_KEY_HASH;
         Tagged.updateIfChanged(hashSlot,composer,keyHashValue);
         Tagged.emitEmptyGroup(composer);
         NodeUpdater modifierSlot=NodeUpdater.SET_MODIFIER;
         Tagged.updateIfChanged(modifierSlot,composer,materialized);
         ComposeModifier columnBase=RowScopeHelper.weightModifier();
         // The column's replacement semantics are rebuilt when the heading, the percent text or
         // the average changes.
         boolean invalidDescription=composer.changed(heading)|composer.changed(percent)|composer.changedFloat(average);
         Object descriptionRemembered=composer.rememberedValue();
         Object empty=ComposerConstants.EMPTY;
         if(invalidDescription||descriptionRemembered==empty){
            descriptionRemembered=new SummaryLambda(heading,percent,average);
            composer.updateRememberedValue(descriptionRemembered);
         }
         ComposeModifier columnModifier=ClickableModifier.clearAndSetSemantics(columnBase,(ValueCallback)descriptionRemembered);
         ColumnPolicy columnPolicy=ColumnLayout.measurePolicy(new SpacedArrangement(4.0F,true,null),LayoutConstants.START,composer,6);
         int columnHash=Long.hashCode(composer.compoundKeyHash);
         CompositionLocalRef columnLocals=composer.currentLocals();
         ComposeModifier columnMaterialized=ModifierUtils.materialize(composer,columnModifier);
         composer.startNode();
         if(composer.inserting){
            composer.createNode(factory);
         }else{
            composer.useNode();
         }
         Tagged.updateIfChanged(policySlot,composer,columnPolicy);
         Tagged.updateIfChanged(localsSlot,composer,columnLocals);
         OutlinedHelpers.setCompositeKeyHash(columnHash,composer,hashSlot,composer);
         Tagged.updateIfChanged(modifierSlot,composer,columnMaterialized);
         RowPolicy labelPolicy=MeasurePolicies.rowMeasurePolicy(new SpacedArrangement(8.0F,true,null),centerVertically,composer,54);
         int labelHash=Long.hashCode(composer.compoundKeyHash);
         CompositionLocalRef labelLocals=composer.currentLocals();
         ModifierCompanion companion=ModifierCompanion.instance;
         ComposeModifier labelMaterialized=ModifierUtils.materialize(composer,companion);
         composer.startNode();
         if(composer.inserting){
            composer.createNode(factory);
         }else{
            composer.useNode();
         }
         Tagged.updateIfChanged(policySlot,composer,labelPolicy);
         Tagged.updateIfChanged(localsSlot,composer,labelLocals);
         OutlinedHelpers.setCompositeKeyHash(labelHash,composer,hashSlot,composer);
         Tagged.updateIfChanged(modifierSlot,composer,labelMaterialized);
         TextStyleSpec labelStyle=((TypographySet)composer.consume(TypographyKey.current)).labelStyle;
         // The heading is limited to one line, with the same overflow and line settings as the row
         // title.
         TextHelper.text(heading,RowScopeHelper.weightModifier(),0L,0L,null,null,0L,null,0L,2,false,1,0,labelStyle,composer,0,24960,110588);
         PercentLabel(percent,composer,0);
         composer.endGroup(true);
         boolean averageChanged=composer.changedFloat(average);
         Object barRemembered=composer.rememberedValue();
         if(averageChanged||barRemembered==empty){
            // Unlike the rows, the summary bar is keyed on the average value itself rather than on
            // a state object.
            barRemembered=new ProgressLambda(average,(byte)1);
            composer.updateRememberedValue(barRemembered);
         }
         ProgressIndicatorHelper.linearProgress((Action0)barRemembered,fillMaxWidth,0L,0L,0,0.0F,null,composer,48,124);
         composer.endGroup(true);
         IconImage icon=(IconImage)ComposeUtils2Holder.expandIcon.getValue();
         long muted=((ColorSet)composer.consume(ColorSetKey.current)).mutedContent;
         ComposeModifier iconModifier=FillModifiers.size(LayoutScopes.paddingWithDefaults(companion,12.0F,0.0F,0.0F,0.0F,14),20.0F);
         // The expand icon turns 90 degrees when expanded and -90 degrees when collapsed, through
         // a graphics layer.
         float rotation=expanded?90.0F:-90.0F;
         ContentBox.iconView(icon,null,
               rotation!=0.0F?LayoutScopes.graphicsLayer(iconModifier,0.0F,0.0F,0.0F,0.0F,rotation,0L,null,false,0L,0L,1048319):iconModifier,muted,composer,
               48,0);
         composer.endGroup(true);
      }else{
         composer.skipToGroupEnd();
      }
      ScopeUpdate scope=composer.endRestartGroup();
      if(scope!=null){
         // The restart lambda keeps items, expanded, onToggle and changed.
         scope.block=new ComposableAction(items,expanded,onToggle,changed,(byte)1);
      }
   }
   /**
    * Only the first size entries are searched, and they must be in ascending order. Returns the
    * index of a match, or ~insertionPoint when the key is absent. For example, searching [1, 3, 5]
    * for 4 ends with low 2 and returns ~2, which is -3.
    */
   public static final int binarySearchInts(int[] array,int size,int key){
      array.getClass();
      int high=size-1;
      int low=0;
      while(low<=high){
         // + binds tighter than >>>, so this is (low+high)>>>1. The unsigned shift keeps mid
         // correct even when low+high overflows int.
         int mid=low+high>>>1;
         int value=array[mid];
         if(value<key){
            low=mid+1;
            continue;
         }
         if(value<=key){
            return mid;
         }
         high=mid-1;
      }
      return ~low;
   }
   /**
    * Records in the writer that slot index held value as its group is removed: the slot keeps
    * value until the writer's slots are next rewritten.
    */
   public static final void recordSlot(SlotWriter writer,int index,Object value){
      if(index>=0&&index<writer.slots.length){
         writer.slots[index]=value;
      }
   }
   /**
    * The slot of key in a LongObjectMap's arrays (its metadata, a byte a slot whose top bit is
    * clear when the slot is full, and its keys), or -1 when the map has no such key. DELETED is
    * what a removed slot's value would read as; a LongObjectMap marks removals in its metadata, so
    * no value it gives is DELETED.
    */
   public static final Object DELETED=new Object();
   public static final int findIndex(long[] metadata,long[] keys,long key){
      for(int slot=0;slot<keys.length;slot++){
         if((metadata[slot>>3]>>((slot&7)<<3)&0x80L)==0L&&keys[slot]==key){
            return slot;
         }
      }
      return -1;
   }
   /**
    * Same contract as binarySearchInts over longs: searches the first size entries, returns the
    * match index or ~insertionPoint.
    */
   public static final int binarySearchLongs(long[] array,int size,long key){
      array.getClass();
      int high=size-1;
      int low=0;
      while(low<=high){
         int mid=low+high>>>1;
         long value=array[mid];
         if(value<key){
            low=mid+1;
            continue;
         }
         if(value<=key){
            return mid;
         }
         high=mid-1;
      }
      return ~low;
   }
   /**
    * Walks the tree depth first and adds leaf nodes to result in document order.
    */
   public static final void collectLeafNodes(SemanticsTree tree,ArrayList result,int index){
      boolean leaf=tree.isLeaf(index);
      int[] groups=tree.groups;
      if(leaf){
         result.add(tree.nodeAt(index));
         return;
      }
      // Each group takes five ints; the fourth holds the group's size.
      int end=groups[index*5+3]+index;
      // Moves from one child to the next by that child's stored size, so grandchildren are never
      // visited as direct children. For example, a group at 0 with size 4 whose child at 1 has
      // size 2 visits children 1 and 3.
      for(int child=index+1;child<end;child+=groups[child*5+3]){
         collectLeafNodes(tree,result,child);
      }
   }
   /**
    * Returns the value stored under key, or null when the key is missing or its slot holds
    * NULL_SENTINEL.
    */
   public static final Object findValue(SparseValues map,int key){
      map.getClass();
      int index=binarySearchInts(map.keys,map.size,key);
      if(index>=0){
         Object value=map.values[index];
         if(value!=NULL_SENTINEL){
            return value;
         }
      }
      return null;
   }
   public static final ComposeModifier withOnLayout(ComposeModifier modifier,ValueCallback function){
      return modifier.then(new CallbackModifier(function));
   }
   public static final ComposeModifier withColumnScope(ComposeModifier modifier,ColumnReceiver scope){
      return modifier.then(new ColumnScopeModifier(scope));
   }
   // Pads a scaffold's content by the padding the scaffold hands it.
   public static final ComposeModifier wrapScope(ComposeModifier modifier,PaddingSet padding){
      return padding.applyTo(modifier);
   }
   /**
    * Copies as many elements as the new vector reports, so source must hold at least copy.size()
    * entries.
    */
   public static final AnimationVector copyOf(AnimationVector source){
      AnimationVector copy=source.newEmpty();
      int size=copy.size();
      for(int i=0;i<size;i++){
         copy.set(source.get(i),i);
      }
      return copy;
   }
   /**
    * Checks the identity mapping both ways, since the two lengths are the same. For long text,
    * only the first 100 offsets plus the end offset are checked in each direction.
    */
   public static final TransformedTextValue buildTransformedText(TextTransformer transformer,TextSpan text){
      transformer.getClass();
      int originalLength=text.text.length();
      int transformedLength=text.text.length();
      int checkedOriginal=Math.min(originalLength,100);
      int offset=0;
      for(int i=0;i<checkedOriginal;i++){
         validateOriginalToTransformed(i,transformedLength,i);
      }
      // The end offset is checked separately because the loop stops at 100 or less; for text of
      // 250 characters it checks 0 to 99 and then 250.
      validateOriginalToTransformed(originalLength,transformedLength,originalLength);
      int checkedTransformed=Math.min(transformedLength,100);
      for(;offset<checkedTransformed;offset++){
         validateTransformedToOriginal(offset,originalLength,offset);
      }
      validateTransformedToOriginal(transformedLength,originalLength,transformedLength);
      // The returned pair holds the text length twice.
      return new TransformedTextValue(text,new IntPairValue(text.text.length(),text.text.length()));
   }
   /**
    * Searches a list sorted by start and returns a matching index or -(insertionPoint + 1). For
    * example, starts [0, 5, 10] with index 3 give low 1, and the method returns -2.
    */
   public static final int binarySearchRange(int index,List list){
      int high=list.size()-1;
      int low=0;
      while(low<=high){
         int mid=low+high>>>1;
         int comparison=Integer.compare(((SortedEntry)list.get(mid)).start,index);
         if(comparison<0){
            low=mid+1;
            continue;
         }
         if(comparison<=0){
            return mid;
         }
         high=mid-1;
      }
      low++;
      return -low;
   }
   public static final String identityHex(Object value){
      // Uses the identity hash, so the result does not depend on the object's own hashCode.
      return Integer.toHexString(System.identityHashCode(value));
   }
   public static final ComposeModifier createHeaderLayout(PainterSource source,PainterAlignment alignment,PainterScale scale){
      // The node itself is returned as the modifier, with nothing chained before it.
      return new PainterNode(source,alignment,scale);
   }
   public static final ComposeModifier withCallback(ComposeModifier modifier,ValueCallback callback){
      return modifier.then(new CallbackModifier(callback));
   }
   /**
    * The slot is cleared to EMPTY before the comparison, so it is released whether or not the
    * check passes. Matching is by reference.
    */
   public static final void verifySlot(SlotStore table,int index,Object expected){
      int slot=table.slotIndex(index);
      Object[] slots=table.slots;
      Object actual=slots[slot];
      slots[slot]=ComposerConstants.EMPTY;
      if(expected==actual){
         return;
      }
      // A mismatch is reported through Diagnostics rather than thrown from here.
      Diagnostics.reportError("Slot table is out of sync (expected "+expected+", got "+actual+")");
   }
   /**
    * Removes every entry whose start lies in [start, end). For example, starts [0, 5, 10] with
    * start 3 and end 11 give -2 from binarySearchRange, which becomes index 1, and then 5 and 10
    * are removed.
    */
   public static final void removeRange(List list,int start,int end){
      int index=binarySearchRange(start,list);
      if(index<0){
         index++;
         index=-index;
      }
      // Each removal shifts the next entry into index, so index never advances inside the loop.
      while(index<list.size()&&((SortedEntry)list.get(index)).start<end){
         list.remove(index);
      }
   }
   /**
    * Resumes a task with a result, dispatching it through its dispatcher when the dispatcher
    * requires that. Other tasks are resumed directly.
    */
   public static final void resumeWith(Continuation task,Object result){
      if(task instanceof DispatchedContinuation){
         DispatchedContinuation dispatched=(DispatchedContinuation)task;
         CoroutineDispatcher dispatcher=dispatched.dispatcher;
         Continuation delegate=dispatched.continuation;
         Throwable failure=ResultUtils.exceptionOrNull(result);
         Object state;
         if(failure==null){
            state=result;
         }else{
            // A failed result is stored as a CancelledResult holding the exception, so the
            // dispatched path sees one state object either way.
            state=new CompletedExceptionally(failure,false);
         }
         // When dispatch is needed, the state is parked on the task and the task is handed to the
         // dispatcher to run later.
         if(isDispatchNeededSafely(dispatcher,delegate.getContext())){
            dispatched._state=state;
            dispatched.resumeMode=1;
            dispatchSafely(dispatcher,delegate.getContext(),dispatched);
            return;
         }
         EventLoop loop=ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
         // A use count of 4294967296 (2^32) or more sends the task to the loop's unconfined queue
         // instead of running it nested inside this call.
         if(loop.isUnconfinedLoopActive()){
            dispatched._state=state;
            dispatched.resumeMode=1;
            loop.dispatchUnconfined(dispatched);
         }else{
            // Each increment here is matched by exactly one decrement, either on the normal exit
            // or on the path that rethrows a fatal error.
            loop.incrementUseCount(true);
            try{
               Job job=(Job)delegate.getContext().get(Job.Key);
               // If the task's job is no longer active, the task resumes with the job's
               // cancellation exception instead of the result.
               if(job!=null&&!job.isActive()){
                  dispatched.resumeWith(ResultKt.createFailure(job.getCancellationException()));
               }else{
                  Object countOrElement=dispatched.countOrElement;
                  CoroutineContext context=delegate.getContext();
                  // The task's thread-context elements are installed before resuming and restored
                  // afterwards.
                  Object oldValue=EffectUtils.updateThreadContext(context,countOrElement);
                  UndispatchedCoroutine completion;
                  if(oldValue!=EffectUtils.NO_THREAD_ELEMENTS){
                     completion=CoroutineContextKt.updateUndispatchedCompletion(delegate,context,oldValue);
                  }else{
                     completion=null;
                  }
                  try{
                     delegate.resumeWith(result);
                  }finally{
                     // The context is restored unless the completion handle reports that it should
                     // be kept.
                     if(completion==null||completion.clearThreadContext()){
                        EffectUtils.restoreThreadContext(context,oldValue);
                     }
                  }
               }
               // Drains every unconfined event queued while the task ran, before the count is
               // decremented.
               while(loop.processUnconfinedEvent()){}
            }catch(Throwable error){
               try{
                  // Errors thrown while resuming or draining go to the task's fatal handler. If
                  // that handler throws too, the count is decremented before the error leaves.
                  dispatched.handleFatalException$kotlinx_coroutines_core(error);
               }catch(Throwable fatal){
                  loop.decrementUseCount(true);
                  throw fatal;
               }
            }
            loop.decrementUseCount(true);
         }
         return;
      }
      task.resumeWith(result);
   }
   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T{
      // T is erased at runtime, so the throwable propagates unchanged. The RuntimeException return
      // type only lets callers write throw rethrowUnchecked(...); nothing is ever returned.
      throw (T)thrown;
   }
}
